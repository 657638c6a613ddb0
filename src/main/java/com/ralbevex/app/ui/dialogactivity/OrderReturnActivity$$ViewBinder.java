/*
 * Connects an OrderReturnActivity instance to the views of its inflated layout and disconnects
 * them again. bind looks up each view by resource id in the source, casts it to the type of the
 * matching activity field and stores it there, and also installs the click handler for the
 * revocation button. unbind clears those same fields. bind must run after the layout has been set,
 * because every lookup is for a required view.
 */
package com.ralbevex.app.ui.dialogactivity;

import android.view.View;

import com.ralbevex.app.R;

/**
 * The type parameter lets the binder write directly into the package-visible fields of
 * OrderReturnActivity or of any subclass of it.
 */
public class OrderReturnActivity$$ViewBinder<T extends com.ralbevex.app.ui.dialogactivity.OrderReturnActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * Fills the eighteen annotated fields in the order they are declared; finder decides how views
     * are looked up, and source is the object searched, which is the activity itself when it calls
     * ButterKnife.bind(this).
     */
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent from the layout and uses the quoted
        // description to name the missing field, so a renamed or deleted id fails at bind time
        // rather than later as a null field.
        view = finder.findRequiredView(source, R.id.SalesReturn_SerialNumberTex, "field 'SalesReturnSerialNumberTex'");
        // castView casts to the declared field type, TextView here; a layout element of another
        // type makes bind fail with the same description.
        target.SalesReturnSerialNumberTex = finder.castView(view, R.id.SalesReturn_SerialNumberTex, "field 'SalesReturnSerialNumberTex'");
        view = finder.findRequiredView(source, R.id.SalesReturn_OrderNoTex, "field 'SalesReturnOrderNoTex'");
        target.SalesReturnOrderNoTex = finder.castView(view, R.id.SalesReturn_OrderNoTex, "field 'SalesReturnOrderNoTex'");
        view = finder.findRequiredView(source, R.id.SalesReturn_StatusTex, "field 'SalesReturnStatusTex'");
        target.SalesReturnStatusTex = finder.castView(view, R.id.SalesReturn_StatusTex, "field 'SalesReturnStatusTex'");
        view = finder.findRequiredView(source, R.id.SalesReturn_StartDeptName, "field 'SalesReturnStartDeptName'");
        target.SalesReturnStartDeptName = finder.castView(view, R.id.SalesReturn_StartDeptName, "field 'SalesReturnStartDeptName'");
        view = finder.findRequiredView(source, R.id.SalesReturn_EndDeptNameTex, "field 'SalesReturnEndDeptNameTex'");
        target.SalesReturnEndDeptNameTex = finder.castView(view, R.id.SalesReturn_EndDeptNameTex, "field 'SalesReturnEndDeptNameTex'");
        view = finder.findRequiredView(source, R.id.SalesReturn_ApplyStatus, "field 'SalesReturnApplyStatus'");
        target.SalesReturnApplyStatus = finder.castView(view, R.id.SalesReturn_ApplyStatus, "field 'SalesReturnApplyStatus'");
        view = finder.findRequiredView(source, R.id.SalesReturn_ApplyName, "field 'SalesReturnApplyName'");
        target.SalesReturnApplyName = finder.castView(view, R.id.SalesReturn_ApplyName, "field 'SalesReturnApplyName'");
        view = finder.findRequiredView(source, R.id.SalesReturn_ApplyDept, "field 'SalesReturnApplyDept'");
        target.SalesReturnApplyDept = finder.castView(view, R.id.SalesReturn_ApplyDept, "field 'SalesReturnApplyDept'");
        view = finder.findRequiredView(source, R.id.SalesReturn_ApplyTime, "field 'SalesReturnApplyTime'");
        target.SalesReturnApplyTime = finder.castView(view, R.id.SalesReturn_ApplyTime, "field 'SalesReturnApplyTime'");
        view = finder.findRequiredView(source, R.id.SalesReturn_ApplyReason, "field 'SalesReturnApplyReason'");
        target.SalesReturnApplyReason = finder.castView(view, R.id.SalesReturn_ApplyReason, "field 'SalesReturnApplyReason'");
        view = finder.findRequiredView(source, R.id.SalesReturn_AuditState, "field 'SalesReturnAuditState'");
        target.SalesReturnAuditState = finder.castView(view, R.id.SalesReturn_AuditState, "field 'SalesReturnAuditState'");
        view = finder.findRequiredView(source, R.id.SalesReturn_AuditName, "field 'SalesReturnAuditName'");
        target.SalesReturnAuditName = finder.castView(view, R.id.SalesReturn_AuditName, "field 'SalesReturnAuditName'");
        view = finder.findRequiredView(source, R.id.SalesReturn_AuditDept, "field 'SalesReturnAuditDept'");
        target.SalesReturnAuditDept = finder.castView(view, R.id.SalesReturn_AuditDept, "field 'SalesReturnAuditDept'");
        view = finder.findRequiredView(source, R.id.SalesReturn_AuditTime, "field 'SalesReturnAuditTime'");
        target.SalesReturnAuditTime = finder.castView(view, R.id.SalesReturn_AuditTime, "field 'SalesReturnAuditTime'");
        view = finder.findRequiredView(source, R.id.SalesReturn_AuditReason, "field 'SalesReturnAuditReason'");
        target.SalesReturnAuditReason = finder.castView(view, R.id.SalesReturn_AuditReason, "field 'SalesReturnAuditReason'");
        view = finder.findRequiredView(source, R.id.SalesReturn_UnApplyRemark, "field 'SalesReturnUnApplyRemark'");
        target.SalesReturnUnApplyRemark = finder.castView(view, R.id.SalesReturn_UnApplyRemark, "field 'SalesReturnUnApplyRemark'");
        // This id backs both a field and a click method, which is why the description names both.
        view = finder.findRequiredView(source, R.id.RevocationApply_Btn, "field 'RevocationApplyBtn' and method 'onClick'");
        target.RevocationApplyBtn = finder.castView(view, R.id.RevocationApply_Btn, "field 'RevocationApplyBtn'");
        // The debouncing listener filters rapid repeat taps and forwards each accepted click, with
        // the tapped view, to the activity's onClick.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // UnApply is bound as a plain field with no listener; the activity only changes its
        // visibility.
        view = finder.findRequiredView(source, R.id.UnApply, "field 'UnApply'");
        target.UnApply = finder.castView(view, R.id.UnApply, "field 'UnApply'");
    }

    /**
     * Nulls every field set by bind so the activity stops referencing the views; the click
     * listener set on the button stays on the view itself.
     */
    @Override public void unbind(T target) {
        target.SalesReturnSerialNumberTex = null;
        target.SalesReturnOrderNoTex = null;
        target.SalesReturnStatusTex = null;
        target.SalesReturnStartDeptName = null;
        target.SalesReturnEndDeptNameTex = null;
        target.SalesReturnApplyStatus = null;
        target.SalesReturnApplyName = null;
        target.SalesReturnApplyDept = null;
        target.SalesReturnApplyTime = null;
        target.SalesReturnApplyReason = null;
        target.SalesReturnAuditState = null;
        target.SalesReturnAuditName = null;
        target.SalesReturnAuditDept = null;
        target.SalesReturnAuditTime = null;
        target.SalesReturnAuditReason = null;
        target.SalesReturnUnApplyRemark = null;
        target.RevocationApplyBtn = null;
        target.UnApply = null;
    }
}
