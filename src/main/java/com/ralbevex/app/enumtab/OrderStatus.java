/*
 * Order lifecycle states, each pairing a numeric code with a display label. The codes are not
 * contiguous: they run 1 to 4, then 9 to 13.
 */
package com.ralbevex.app.enumtab;

/**
 * Description: 订单状态描述
 */
public enum OrderStatus {
	/**
	 * 已收货
	 */
	OrderRecived(1,"已收货"),
	/**
	 * 运输中
	 */
	Transfering(2,"运输中"),
	/**
	 * 到达终点
	 */
	Signed(3,"抵达终点"),
	/**
	 * 派送中
	 */
	Dispatching(4,"派送中"),
	/**
	 * 已提货
	 */
	Collected(9,"已提货"),
	/**
	 * 已退货
	 */
	ReverseBacked(10,"已退货"),
	/**
	 * 异常沉淀
	 */
	Expired(11,"异常沉淀"),
	/**
	 * 提交退货申请
	 */
	ReverseApplyCommited(12,"提交退货申请"),
	/**
	 * 提交沉淀申请
	 */
	ExpiredApplyCommited(13,"提交沉淀申请");

	private String name ; 
	private int index ; 
	
    /**
     * Code comes first, then label, so Collected(9,"已提货") gives index 9.
     */
    private OrderStatus( int index ,String name ){ 
        this.name = name ; 
        this.index = index ; 
    } 
    public String getName() { 
        return name ; 
    } 
    public void setName(String name) { 
        this.name = name ; 
    } 
    public int getIndex() { 
        return index ; 
    } 
    /**
     * Setters change the single shared constant, so every user of that constant sees the new
     * value.
     */
    public void setIndex(int index ) { 
        this.index = index ; 
    } 
}
