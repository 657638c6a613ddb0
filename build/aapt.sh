#!/bin/bash
# Unpacks the support library AARs (classes for javac, res for aapt) and makes R with Debian's aapt.
# Called by maven-antrun-plugin: aapt.sh <basedir> <builddir> <classesdir> <framework-res.apk>
set -e
base=$1 build=$2 classes=$3 fw=$4
aar=$build/aar
mkdir -p "$classes" "$build/generated-sources/r"
res=()
for f in "$aar"/*.aar; do
  d=${f%.aar}
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && (cd "$d" && unzip -qo "$f")
    [ -f "$d/classes.jar" ] && (cd "$classes" && unzip -qo "$d/classes.jar" -x 'META-INF/*')
  fi
  [ -d "$d/res" ] && res+=(-S "$d/res")
done
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" \
  -I "$fw" -J "$build/generated-sources/r" -F "$build/resources.ap_" \
  --extra-packages android.support.v7.appcompat:android.support.v7.recyclerview:android.support.compat:android.support.coreui:android.support.coreutils:android.support.fragment:android.support.graphics.drawable:android.support.design:android.support.transition
