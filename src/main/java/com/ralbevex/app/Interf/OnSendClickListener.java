/*
 * Callbacks from an input bar: send the typed Editable content, or press a flag button.
 */
package com.ralbevex.app.Interf;

import android.text.Editable;

public interface OnSendClickListener {
    /**
     * 对外发送信息的接口，将输入框中的信息发送出去
     *
     * @param content
     */
    void onClickSendButton(Editable content);

    void onClickFlagButton();
}
