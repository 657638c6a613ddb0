/*
 * Order state labels as string constants, plus a name and index pair held by each instance. Some
 * labels differ from the OrderStatus enum: received is 已揽收 here but 已收货 there. Deleted has no
 * match in the enum.
 */
package com.ralbevex.app.enumtab.Status;

/**
 * 订单状态描述
 */
public class OrderState {

    public static final String OrderRecived = "已揽收"; // 订单接收

    public static final String Transfering = "运输中"; // 运输中
    public static final String Signed = "抵达终点"; // 到达终点
    public static final String Dispatching = "派送中"; // 派送中
    public static final String Collected = "已提货"; // 已提货
    public static final String ReverseBacked = "已退货"; // 已退货
    public static final String Expired = "货物沉淀"; // 异常沉淀
    public static final String Deleted = "已作废"; // 删除订单
    public static final String ReverseApplyCommited = "提交退货申请"; // 提交退货申请(待审核)
    public static final String ExpiredApplyCommited = "提交沉淀申请"; // 提交沉淀申请（待审核）
    private String name;
    private int index;

    /**
     * Takes the name first and the index second, the reverse of the OrderStatus constructor order.
     */
    public OrderState(String  name,int index){
        this.name = name;
        this.index = index;
    };
    public String getName() {
        return name;
    }
    public void setName(String  name) {
        this.name = name;
    }
    public int getIndex() {
        return index;
    }
    public void setIndex(int index) {
        this.index = index;
    }
}
