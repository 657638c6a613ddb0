/*
 * Turns shipment data into printed documents through the static HPRTPrinterHelper SDK: a full
 * waybill, a compact two-copy slip, a pickup settlement sheet and a parcel label, plus a
 * paper-type switch. Each print method first converts raw values into display strings: a zero
 * amount stays "-", a nonzero one goes through Tool.isDecimals, and blank remarks or references
 * become "无" or "-". It then opens a print area, sets speed, contrast and GBK encoding, and places
 * fields at fixed coordinates using a running rowY cursor before calling Print. The class keeps no
 * fields, so all shared state lives in the SDK's static members. SDK exceptions are caught: the
 * paper-type method shows a toast, and the others only log.
 */
package com.ralbevex.app.print;

import HPRTAndroidSDK.HPRTPrinterHelper;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.Toast;

import com.ralbevex.app.tool.Tool;
import com.ralbevex.app.tool.view.ShowToast;

/**
 * 类/接口描述:HPRT打印机打印类
 */
public class HPRTPrinter {

    /**
     * Sends one four-byte command through HPRTPrinterHelper.WriteData. The first three bytes are
     * fixed, and only the last one changes: type 1 sends 4, and any other value, including 0 or
     * negative numbers, sends 0. Any exception shows a short toast saying the paper type cannot be
     * set without a connected printer, and nothing is rethrown to the caller.
     */
    public void HPRTPrintType(Context context, int type) {
        try {
            byte[] date = new byte[4];
            if (type == 1) {
                date[0] = 27;
                date[1] = 99;
                date[2] = 48;
                date[3] = 4;
            } else {
                date[0] = 27;
                date[1] = 99;
                date[2] = 48;
                date[3] = 0;
            }
            if (date.length > 0 && date != null) {
                HPRTPrinterHelper.WriteData(date);
            }
        } catch (Exception e) {
            ShowToast.ShowToastMark(context,"未连接打印机不能设置打印纸张！",Toast.LENGTH_SHORT);
        }
    }

    /**
     * Prints the full waybill on a print area whose fourth size argument is 820. The layout runs
     * top to bottom: a centred title, a barcode of orderNo, then left-aligned blocks separated by
     * spacer rows. The blocks are staff and reference, time and flags, stations, parties, goods,
     * fees, member and insurance, payment split, and remark. All string preparation happens before
     * the try block, so a failure there reaches the caller instead of being logged.
     */
    public void HPRTPrinterOrder(String title, String orderNo, String insData,
                                 String salesman, String itemNo, int printCount, String endDeptName, String bgnDeptName, String shipper,
                                 String shipperMobile, String consigner, String consignerMobile, String consignerAdd, String goodsName,
                                 String goodsPacks, double goodsWeight,  double goodsvolume, double freightFee, double deliverFee, double otherFee, String otherFeeRemark,
                                 double xfFee,  double tfFee, double yjFee, String allFee, double InsureAmount, double InsureFee, String vipNo, double codAmount, int orderMode,int ReceiptMode,
                                 int isWaitNoTice, int isDeliver, int codAmountT,String remark,String area, int labelCount, int goodsPackages, int labelType,double attachFee,double orderOutFee,double infoFee,double waitNoTiceFee,int goodsCount) {
        String lin = "";
        String reprintNumber = "";
        String WaitNoTice = "";
        String deliver = "自提";
        String codaMode = "";
        String receiptMode = "";
        String printNumber = "";
        String goodsWeightstr = "-";
        String goodsvolumestr = "-";
        String freightFeestr = "-";
        String deliverFeestr = "-";
        String otherFeestr = "-";
        String xfFeestr = "-";
        String tfFeestr = "-";
        String yjFeestr = "-";
        String InsureAmountstr = "-";
        String InsureFeestr = "-";
        String codAmountstr = "-";
        String attachFeeStr ="-";
        String orderOutFeeStr = "-";
        String infoFeeStr = "-";
        String waitNoTiceFeeStr = "-";
        // The reprint text counts earlier prints. For example, printCount 3 gives "第 2 次补打". A
        // printCount of 1 or less instead builds "打印次数:" followed by the count.
        if(printCount>1){
            reprintNumber = "第 "+(printCount-1)+" 次补打";
            printNumber = "";
        } else {
            reprintNumber = "";
            printNumber = "打印次数:" + printCount;
        }
        // remark and itemNo accept both null and empty. consignerAdd and otherFeeRemark are
        // checked only for length, so passing null for them throws a NullPointerException here,
        // outside the try block, and it propagates to the caller.
        if(remark==null||remark.length()==0){
            remark = "无";
        }
        if(itemNo==null||itemNo.length()==0){
            itemNo = "-";
        }
        if(consignerAdd.length()==0){
            consignerAdd = "-";
        }
        if(otherFeeRemark.length()==0){
            otherFeeRemark = "-";
        }
        // An amount is formatted only when it is not exactly 0.0, so any nonzero value such as
        // 0.001 is still formatted. The value is first turned into Java's default double text
        // (12.5 becomes "12.5") and then passed to Tool.isDecimals.
        if(goodsWeight!=0.0){
            goodsWeightstr = Tool.isDecimals(goodsWeight+"");
        }
        if(goodsvolume!=0.0){
            goodsvolumestr = Tool.isDecimals(goodsvolume+"");
        }
        if(freightFee!=0.0){
            freightFeestr = Tool.isDecimals(freightFee+"");
        }
        if(deliverFee!=0.0){
            deliverFeestr = Tool.isDecimals(deliverFee+"");
        }
        if(otherFee!=0.0){
            otherFeestr = Tool.isDecimals(otherFee+"");
        }
        if(xfFee!=0.0){
            xfFeestr = Tool.isDecimals(xfFee+"");
        }
        if(tfFee!=0.0){
            tfFeestr = Tool.isDecimals(tfFee+"");
        }
        if(yjFee!=0.0){
            yjFeestr = Tool.isDecimals(yjFee+"");
        }
        if(attachFee!=0.0){
            attachFeeStr = Tool.isDecimals(attachFee+"");
        }
        if(orderOutFee!=0.0){
            orderOutFeeStr = Tool.isDecimals(orderOutFee+"");
        }
        if(infoFee!=0.0){
            infoFeeStr = Tool.isDecimals(infoFee+"");
        }
        if(waitNoTiceFee!=0.0){
            waitNoTiceFeeStr = Tool.isDecimals(waitNoTiceFee+"");
        }
        if(InsureAmount!=0.0){
            InsureAmountstr = Tool.isDecimals(InsureAmount+"");
        }
        if(InsureFee!=0.0){
            InsureFeestr = Tool.isDecimals(InsureFee+"");
        }
        // A cash-on-delivery amount also chooses a settlement label: codAmountT 2 gives "T+1" and
        // 3 gives "T+3". Any other value leaves the label blank. A zero amount keeps "-" and a
        // blank label whatever codAmountT is.
        if(codAmount!=0.0){
            codAmountstr = Tool.isDecimals(codAmount+"");
            if(codAmountT==2){
                codaMode = "T+1";
            } else if(codAmountT==3){
                codaMode = "T+3";
            }
        }
        if(ReceiptMode>0){
            receiptMode = "";
        }
        // Only isWaitNoTice 1 adds "控货". Only isDeliver 2 replaces the default "自提" with "送货".
        // Both strings end up on the time row.
        if(isWaitNoTice==1){
            WaitNoTice = "控货";
        }
        if(isDeliver==2){
            deliver = "送货";
        }
        String subhead = "";
        // Order numbers containing an upper-case H or T get no subtitle, and all others get "-运单"
        // appended to the title. The check is case-sensitive, and a null orderNo throws before
        // printing starts.
        if(orderNo.contains("H")||orderNo.contains("T")){

        } else {
            subhead = "-运单";
        }
        try {
            // The SDK calls start here and must keep this order: area, speed, contrast and
            // encoding are set before any text or barcode is queued. Their string arguments are
            // passed to the SDK exactly as shown.
            HPRTPrinterHelper.printAreaSize("0", "200", "200", "820", "1");
            HPRTPrinterHelper.Speed("4");
            HPRTPrinterHelper.Contrast("2");
            // LanguageEncode is a static field on the helper, so this assignment also affects
            // every later SDK call made anywhere in the process. GBK must be set before the first
            // Text call so that Chinese labels are encoded correctly.
            HPRTPrinterHelper.LanguageEncode = "GBK";
            // Centre alignment applies only to the title and barcode. The switch to LEFT right
            // after them makes the fixed x columns below count from the left edge.
            HPRTPrinterHelper.Align(HPRTPrinterHelper.CENTER);
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "9", "3", "0", "0", title+subhead);
            HPRTPrinterHelper.Barcode(HPRTPrinterHelper.BARCODE, "128", "3", "2", "60", "0", "90", true, "7", "2", "8", orderNo);
            HPRTPrinterHelper.Align(HPRTPrinterHelper.LEFT);
            // rowX values 0, 200, 280 and 380 are the column starts. rowY begins at 190, below the
            // barcode. Each separator row advances the cursor by linH (15), and each text row by
            // textH (30). Traced through: salesman at 190, time at 220, stations at 250, shipper
            // at 280, consignee at 310 and address at 340.
            int rowX = 0;
            int rowX0 = 200;
            int rowX1 = 280;
            int rowX2 = 380;
            int rowY = 190;
            int linH = 15;
            int textH = 30;
            int interspace = 65;

            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0", rowX+"", rowY+"", "业务员:" + salesman);
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0", 200 + "", rowY + "", "关联单号:" + itemNo);
            rowY+=linH;
            // lin is an empty string, so this and every later separator call print no visible
            // characters. It only advances rowY by another linH.
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0","0", rowY+"", lin);

            rowY+=linH;
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0",rowX+"", rowY+"", "时间:" + insData +" "+receiptMode+" "+ deliver+" "+WaitNoTice);
            rowY+=linH;
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0","0", rowY+"", lin);

            rowY+=linH;
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0", rowX + "", rowY + "", "始发站:" + bgnDeptName);
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0", rowX1 + "", rowY + "", "目的站:" + endDeptName);
            rowY+=linH;
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0","0", rowY+"", lin);

            rowY+=linH;
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0", rowX + "", rowY + "", "发货人:" + shipper);
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0", rowX1 + "", rowY + "", "电话:" + shipperMobile);
            rowY+=textH;
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0", rowX + "", rowY + "", "收货人:" + consigner);
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0", rowX1 + "", rowY + "", "电话:" + consignerMobile);
            rowY+=textH;
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0", rowX + "", rowY + "", "收货地址:" + consignerAdd );

            // After the address the cursor moves linH+interspace, which is 80, to 420 for the
            // separator, so goods name lands at 435. Changing interspace shifts every row below
            // it.
            rowY+=linH+interspace;
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0", "0", rowY + "", lin);
            rowY+=linH;
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0","" + rowX, rowY+"", "货物品名:" + goodsName);

            rowY+=textH;
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0","" + rowX, rowY+"", "包装:" + goodsPacks);

            rowY+=textH;
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0","" + rowX, rowY+"", "体积:" + goodsvolumestr+"方");
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0","" + rowX0, rowY+"", "重量:" + goodsWeightstr+"公斤");
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0","" + rowX2, rowY+"", "总件数:" + goodsCount);

            rowY+=linH;
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0","0", rowY+"", lin);

            rowY+=linH;
            // freightFee and deliverFee are concatenated as raw doubles, so they appear as Java's
            // default text, for example "0.0" or "30.0", instead of "-" or the Tool.isDecimals
            // result used by the neighbouring fee fields.
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0","" + rowX, rowY+"", "托运费:" + freightFee);
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0","" + rowX0, rowY+"", "送货费:" + deliverFee);
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0","" + rowX2, rowY+"", "提货费:" + attachFeeStr);

            rowY+=textH;
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0","" + rowX, rowY+"", "外转费:" + orderOutFeeStr);
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0","" + rowX0, rowY+"", "信息费:" + infoFeeStr);
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0","" + rowX2, rowY+"", "控货费:" + waitNoTiceFeeStr);

            rowY+=textH;
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0","" + rowX, rowY+"", "其他费:" + otherFeestr);
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0","" + rowX0, rowY+"", "总费用:" + allFee);

            rowY+=textH;
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0","" + rowX, rowY+"", "其他费备注:" + otherFeeRemark);

            rowY+=linH;
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0","0", rowY+"", lin);

            rowY+=linH;
            // Only an 11-character vipNo is masked with Tool.getStarString(vipNo, 3, 6). Other
            // lengths print unchanged. A null vipNo throws inside the try block, so Form and Print
            // are skipped and the failure is only logged.
            if (vipNo.length() == 11) {
                vipNo = Tool.getStarString(vipNo, 3, 6);
            }
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0","" + rowX, rowY+"", "会员卡号:" +vipNo );
            // The collection amount sits at x 240 and its T+1/T+3 label at x 430 on the same row,
            // outside the usual 0/200/380 columns.
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0","" + 240, rowY+"", "代收货款:" + codAmountstr);
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0","" + 430, rowY+"", codaMode);

            rowY+=textH;
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0","" + rowX, rowY+"", "保价声明价值:" +InsureAmountstr);
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0","" + rowX2, rowY+"", "保价费:" + InsureFeestr);

            rowY+=linH;
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0","0", rowY+"", lin);

            rowY+=linH;
            // The payment split shows the sender-paid, receiver-paid and monthly amounts side by
            // side. Each is "-" when its input was zero.
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0","" + rowX, rowY+"", "发付:" + xfFeestr);
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0","" + rowX0, rowY+"", "到付:" + tfFeestr);
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0","" + rowX2, rowY+"", "发付月结:" + yjFeestr);

            rowY+=linH;
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0","0", rowY+"", lin);

            rowY+=linH;
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0","" + rowX, rowY+"", "备注:" + remark);
            // Form finishes the queued page layout and Print sends it. Both are reached only when
            // every earlier SDK call succeeded.
            HPRTPrinterHelper.Form();
            HPRTPrinterHelper.Print();
        } catch (Exception e) {
            // SDK failures are logged and swallowed, so the caller cannot tell whether anything
            // was printed.
            Log.e("HPRTSDKSample", "Activity_Main --> PrintSampleReceipt " + e.getMessage());
        }
    }

    /**
     * Prints a compact slip on a print area whose fourth size argument is 350, with a vertical
     * stub marker on the right. orderSettlementType selects the variant: 1 prints the shipper-stub
     * wording and sender-paid totals, and any other value prints the consignee-stub wording and
     * receiver-paid totals. String preparation is the same as in HPRTPrinterOrder, except there is
     * no T+1/T+3 label.
     */
    public void newHPRTPrinterOrder(String attachOrderNo, String title, String orderNo, String insData,
                                 String salesman, String itemNo, int printCount, String endDeptName, String bgnDeptName, String shipper,
                                 String shipperMobile, String consigner, String consignerMobile, String consignerAdd, String goodsName,
                                 String goodsPacks, double goodsWeight,  double goodsvolume, double freightFee, double deliverFee, double otherFee, String otherFeeRemark,
                                 double xfFee,  double tfFee, double yjFee, String allFee, double InsureAmount, double InsureFee, String vipNo, double codAmount, int orderMode,int ReceiptMode,
                                 int isWaitNoTice, int isDeliver, int codAmountT,String remark,String area, int labelCount, int goodsPackages, int labelType,double attachFee,double orderOutFee,double infoFee,double waitNoTiceFee,int goodsCount,int orderSettlementType) {
        String reprintNumber = "";
        String WaitNoTice = "";
        String deliver = "自提";
        String receiptMode = "";
        String printNumber = "";
        String goodsWeightstr = "-";
        String goodsvolumestr = "-";
        String freightFeestr = "-";
        String deliverFeestr = "-";
        String otherFeestr = "-";
        String xfFeestr = "-";
        String tfFeestr = "-";
        String yjFeestr = "-";
        String InsureAmountstr = "-";
        String InsureFeestr = "-";
        String codAmountstr = "-";
        String attachFeeStr ="-";
        String orderOutFeeStr = "-";
        String infoFeeStr = "-";
        String waitNoTiceFeeStr = "-";
        if(printCount>1){
            reprintNumber = "第 "+(printCount-1)+" 次补打";
            printNumber = "";
        } else {
            reprintNumber = "";
            printNumber = "打印次数:" + printCount;
        }
        if(remark==null||remark.length()==0){
            remark = "无";
        }
        if(itemNo==null||itemNo.length()==0){
            itemNo = "-";
        }
        // As in HPRTPrinterOrder, a null consignerAdd or otherFeeRemark throws here before the try
        // block.
        if(consignerAdd.length()==0){
            consignerAdd = "-";
        }
        if(otherFeeRemark.length()==0){
            otherFeeRemark = "-";
        }
        if(goodsWeight!=0.0){
            goodsWeightstr = Tool.isDecimals(goodsWeight+"");
        }
        if(goodsvolume!=0.0){
            goodsvolumestr = Tool.isDecimals(goodsvolume+"");
        }
        if(freightFee!=0.0){
            freightFeestr = Tool.isDecimals(freightFee+"");
        }
        if(deliverFee!=0.0){
            deliverFeestr = Tool.isDecimals(deliverFee+"");
        }
        if(otherFee!=0.0){
            otherFeestr = Tool.isDecimals(otherFee+"");
        }
        if(xfFee!=0.0){
            xfFeestr = Tool.isDecimals(xfFee+"");
        }
        if(tfFee!=0.0){
            tfFeestr = Tool.isDecimals(tfFee+"");
        }
        if(yjFee!=0.0){
            yjFeestr = Tool.isDecimals(yjFee+"");
        }
        if(attachFee!=0.0){
            attachFeeStr = Tool.isDecimals(attachFee+"");
        }
        if(orderOutFee!=0.0){
            orderOutFeeStr = Tool.isDecimals(orderOutFee+"");
        }
        if(infoFee!=0.0){
            infoFeeStr = Tool.isDecimals(infoFee+"");
        }
        if(waitNoTiceFee!=0.0){
            waitNoTiceFeeStr = Tool.isDecimals(waitNoTiceFee+"");
        }
        if(InsureAmount!=0.0){
            InsureAmountstr = Tool.isDecimals(InsureAmount+"");
        }
        if(InsureFee!=0.0){
            InsureFeestr = Tool.isDecimals(InsureFee+"");
        }
        // The cash-on-delivery amount is only formatted here. No settlement-mode label is derived,
        // so codAmountT has no effect on this slip.
        if(codAmount!=0.0){
            codAmountstr = Tool.isDecimals(codAmount+"");
        }
        if(ReceiptMode>0){
            receiptMode = "";
        }
        if(isWaitNoTice==1){
            WaitNoTice = "控货";
        }
        if(isDeliver==2){
            deliver = "送货";
        }
        String subhead = "";
        // The subtitle starts from the same H/T rule as the waybill, then orderSettlementType 2
        // overrides it. For example, "T123" with type 2 still gets "-提货单".
        if(orderNo.contains("H")||orderNo.contains("T")){

        } else {
            subhead = "-运单";
        }
        if(orderSettlementType==2){
            subhead= "-提货单";
        }
        // Without a barcode the cursor starts at 0. The order number is printed as a text row at
        // 30, followed by attachOrderNo.
        int rowX = 0;
        int rowX0 = 200;
        int rowX2 = 380;
        int rowY = 0;
        int textH = 30;
        try {
            // The receiver-paid total adds freight and collection amount as raw doubles. For
            // example, 20.0 + 100.0 prints as "120.0" on the 到付总计 row, unformatted.
            double tfTotal = tfFee+codAmount;
            HPRTPrinterHelper.printAreaSize("0", "200", "200", "350", "1");
            HPRTPrinterHelper.Speed("4");
            HPRTPrinterHelper.Contrast("2");
            HPRTPrinterHelper.LanguageEncode = "GBK";
            HPRTPrinterHelper.Align(HPRTPrinterHelper.CENTER);
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "9", "2", "0", "0", title+subhead+"  ");
            rowY+=textH;
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0", "0", rowY+"", orderNo+" "+attachOrderNo);

            HPRTPrinterHelper.Align(HPRTPrinterHelper.LEFT);
            rowY+=30;
            // The route and piece count use the larger "9","2" text at y 60. The shipper row
            // follows at y 90.
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "9", "2", "" + rowX, rowY + "", bgnDeptName+"-->"+endDeptName);
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "9", "2", "" + rowX2, rowY + "", goodsCount+"件");

            rowY+=30;
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0", "" + rowX, rowY + "", "托运人" + shipper+" "+shipperMobile);

            // 右侧竖排存根标记
            rowY-=10;
            // The cursor steps back 10 from the shipper row to 80, then one character is printed
            // every 30 at x 520: 80, 110, 140, 170, 200. Type 1 spells 托运人存根, and any other type
            // spells 收货人存根.
            if(orderSettlementType==1){
                HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0", 520 + "", rowY + "", "托");
                rowY+=30;
                HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0", 520 + "", rowY + "","运");
                rowY+=30;
                HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0", 520 + "", rowY + "","人");
                rowY+=30;
                HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0", 520 + "", rowY + "","存");
                rowY+=30;
                HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0", 520 + "", rowY + "","根");
            } else {
                HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0", 520 + "", rowY + "", "收");
                rowY+=30;
                HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0", 520 + "", rowY + "","货");
                rowY+=30;
                HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0", 520 + "", rowY + "","人");
                rowY+=30;
                HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0", 520 + "", rowY + "","存");
                rowY+=30;
                HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0", 520 + "", rowY + "","根");
            }
            // The stub loop left rowY at 200, so the remaining rows use absolute offsets from
            // textH instead of +=. The consignee row lands at 120, just below the shipper row at
            // 90, and the following rows at 150, 180, 210, 240 and 270.
            rowY = textH+90;
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0", "" + rowX, rowY + "", "收货人" + consigner+" "+consignerMobile);

            rowY = textH+120;
            // freightFee is printed raw while deliverFee uses its formatted string here, unlike
            // the waybill. Insurance fee takes the middle column that the waybill gives to the
            // information fee.
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0","" + rowX, rowY+"", "托运费:" + freightFee);
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0","" + 190, rowY+"", "送货费:" + deliverFeestr);
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0","" + 370, rowY+"", "提货费:" + attachFeeStr);

            rowY = textH+150;
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0", "" + rowX, rowY + "", "外转费:" + orderOutFeeStr);
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0", "" + 190, rowY + "", "保价费:" + InsureFeestr);
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0", "" + 370, rowY + "", "控货费:" + waitNoTiceFeeStr);

            rowY = textH+180;
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0", "" + rowX, rowY + "", "代收货款:" + codAmountstr);

            // The same 11-character masking rule as the waybill applies. The member number shares
            // the y 210 row with the collection amount, at x 200.
            if (vipNo.length() == 11) {
                vipNo = Tool.getStarString(vipNo, 3, 6);
            }
                HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0", "" + rowX0, rowY + "", "会员卡号:" + vipNo);

            rowY = textH+210;
            // Type 1 shows the sender-paid and monthly amounts and names the person 业务员 at x 390.
            // Other types show tfTotal and name the same salesman value 提货员 at x 380.
            if(orderSettlementType==1){
                HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0", "" + rowX, rowY + "", "发付总计:" + xfFeestr);
                HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0", "" + rowX0, rowY + "","发付月结:" + yjFeestr);
                HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0", 390 + "", rowY + "", "业务员:" + salesman);
            } else {
                HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0", "" + rowX, rowY + "", "到付总计:" + tfTotal);
                HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0", "" + rowX2, rowY + "", "提货员:" + salesman);
            }

            rowY = textH+240;
            // The time row is last, at y 270. It combines insData with the delivery and
            // controlled-goods tags computed above.
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0","" + rowX, rowY + "", "时间:" + insData +" "+receiptMode+" "+ deliver+" "+WaitNoTice);
            HPRTPrinterHelper.Form();
            HPRTPrinterHelper.Print();
        } catch (Exception e) {
            Log.e("HPRTSDKSample", "Activity_Main --> PrintSampleReceipt " + e.getMessage());
        }
    }


    /**
     * Prints a pickup sheet on the 820-size area with a fixed "-提货单" subtitle. It prints the
     * current time from Tool.GetPrintDate, the route, parties, goods, fees, the receiver-paid
     * total and a signature caption. Row positions are mostly absolute offsets from linH or textH,
     * so moving one row means adjusting its own constant, not the ones after it.
     */
    public void HPRTPrinterSettlement(String title, String orderNo, String insData,
                                       String salesman, String itemNo, int printCount, String endDeptName, String bgnDeptName, String shipper,
                                       String shipperMobile, String consigner, String consignerMobile, String consignerAdd, String goodsName,
                                       String goodsPacks, double goodsWeight,  double goodsvolume, double freightFee, double deliverFee, double otherFee, String otherFeeRemark,
                                       double xfFee,  double tfFee, double yjFee, String allFee, double InsureAmount, double InsureFee, String vipNo, double codAmount, int orderMode,int ReceiptMode,
                                       int isWaitNoTice, int isDeliver, int codAmountT,String remark,String area, int labelCount, int goodsPackages, int labelType, Bitmap signatureBit,double waitNoTiceFee) {
        String lin = "";
        String reprintNumber = "";
        String printNumber = "";
        String goodsWeightstr = "-";
        String goodsvolumestr = "-";
        String freightFeestr = "-";
        String deliverFeestr = "-";
        String otherFeestr = "-";
        String xfFeestr = "-";
        String tfFeestr = "-";
        String yjFeestr = "-";
        String InsureAmountstr = "-";
        String InsureFeestr = "-";
        String codAmountstr = "-";
        String attachFeeStr ="-";
        String orderOutFeeStr = "-";
        String infoFeeStr = "-";
        String waitNoTiceFeeStr = "-";
        if(printCount>1){
            reprintNumber = "第 "+(printCount-1)+" 次补打";
            printNumber = "";
        } else {
            reprintNumber = "";
            printNumber = "打印次数:" + printCount;
        }
        if(remark==null||remark.length()==0){
            remark = "无";
        }
        if(itemNo==null||itemNo.length()==0){
            itemNo = "-";
        }
        // A null consignerAdd or otherFeeRemark throws here, before the try block, and reaches the
        // caller.
        if(consignerAdd.length()==0){
            consignerAdd = "-";
        }
        if(otherFeeRemark.length()==0){
            otherFeeRemark = "-";
        }
        if(goodsWeight!=0.0){
            goodsWeightstr = Tool.isDecimals(goodsWeight+"");
        }
        if(goodsvolume!=0.0){
            goodsvolumestr = Tool.isDecimals(goodsvolume+"");
        }
        if(freightFee!=0.0){
            freightFeestr = Tool.isDecimals(freightFee+"");
        }
        if(deliverFee!=0.0){
            deliverFeestr = Tool.isDecimals(deliverFee+"");
        }
        if(otherFee!=0.0){
            otherFeestr = Tool.isDecimals(otherFee+"");
        }
        if(xfFee!=0.0){
            xfFeestr = Tool.isDecimals(xfFee+"");
        }
        if(tfFee!=0.0){
            tfFeestr = Tool.isDecimals(tfFee+"");
        }
        if(yjFee!=0.0){
            yjFeestr = Tool.isDecimals(yjFee+"");
        }
        if(InsureAmount!=0.0){
            InsureAmountstr = Tool.isDecimals(InsureAmount+"");
        }
        if(InsureFee!=0.0){
            InsureFeestr = Tool.isDecimals(InsureFee+"");
        }
        if(codAmount!=0.0){
            codAmountstr = Tool.isDecimals(codAmount+"");
        }
        // This method has no attach, out-transfer or information fee parameters. attachFeeStr,
        // orderOutFeeStr and infoFeeStr therefore keep "-" on every call, and only the
        // controlled-goods fee is formatted from input.
        if(waitNoTiceFee!=0.0){
            waitNoTiceFeeStr = Tool.isDecimals(waitNoTiceFee+"");
        }
        String subhead = "";
        subhead = "-提货单";

        // The total is computed outside the try block as a raw double. For example, tfFee 15.5 and
        // codAmount 200.0 print "到付总计:215.5元".
        double tfAmount = tfFee+codAmount;
        try {
            HPRTPrinterHelper.printAreaSize("0", "200", "200", "820", "1");
            HPRTPrinterHelper.Speed("4");
            HPRTPrinterHelper.Contrast("2");
            HPRTPrinterHelper.LanguageEncode = "GBK";
            HPRTPrinterHelper.Align(HPRTPrinterHelper.CENTER);
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "9", "3", "0", "0", title+subhead);
            HPRTPrinterHelper.Barcode(HPRTPrinterHelper.BARCODE, "128", "3", "2", "60", "0", "90", true, "7", "2", "8", orderNo);
            HPRTPrinterHelper.Align(HPRTPrinterHelper.LEFT);
            int rowX = 0;
            int rowX0 = 200;
            int rowX1 = 280;
            int rowX2 = 380;
            // Traced positions: pickup time at 190, stations at 220, shipper at 250, consignee at
            // 280, address at 310, goods name at 340, packing at 370 and volume at 400. Fees
            // follow at 430, 460, 490 and 520, then member at 550, insurance at 580, receiver-paid
            // at 610, remark at 660, reference at 690 and signature at 720.
            int rowY = 190;
            int linH = 15;
            int textH = 30;

            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0", rowX+"", rowY+"", "提货时间:" + Tool.GetPrintDate());

            rowY+=linH;
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0","0", rowY+"", lin);

            // rowY is reassigned here instead of incremented. Stations land at 220 whatever
            // happened above, and the separator at 205 keeps them apart from the time row.
            rowY = linH+205;
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0", rowX + "", rowY + "", "始发站:" + bgnDeptName);
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0", rowX1 + "", rowY + "", "目的站:" + endDeptName);

            rowY = linH+220;
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0","0", rowY+"", lin);

            rowY = linH+235;
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0", rowX + "", rowY + "", "发货人:" + shipper);
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0", rowX1 + "", rowY + "", "电话:" + shipperMobile);
            rowY = textH+250;
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0", rowX + "", rowY + "", "收货人:" + consigner);
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0", rowX1 + "", rowY + "", "电话:" + consignerMobile);

            rowY = textH+280;
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0", rowX + "", rowY + "", "收货地址:" + consignerAdd );

            rowY = linH+310;
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0", "0", rowY + "", lin);

            rowY=linH+325;
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0","" + rowX, rowY+"", "货物品名:" + goodsName);

            rowY+=textH;
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0","" + rowX, rowY+"", "包装:" + goodsPacks);

            rowY+=textH;
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0","" + rowX, rowY+"", "体积:" + goodsvolumestr+"方");
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0","" + rowX0, rowY+"", "重量:" + goodsWeightstr+"公斤");
            // The piece count here comes from goodsPackages, whereas both order methods print
            // goodsCount.
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0","" + rowX2, rowY+"", "总件数:" + goodsPackages);

            rowY=linH+400;
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0","0", rowY+"", lin);

            rowY=linH+415;
            // As on the waybill, freight and delivery fees are concatenated as raw doubles, not
            // their formatted strings.
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0","" + rowX, rowY+"", "托运费:" + freightFee);
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0","" + rowX0, rowY+"", "送货费:" + deliverFee);
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0","" + rowX2, rowY+"", "提货费:" + attachFeeStr);

            rowY+=textH;
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0","" + rowX, rowY+"", "外转费:" + orderOutFeeStr);
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0","" + rowX0, rowY+"", "信息费:" + infoFeeStr);
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0","" + rowX2, rowY+"", "控货费:" + waitNoTiceFeeStr);

            rowY+=textH;
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0","" + rowX, rowY+"", "其他费:" + otherFeestr);
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0","" + rowX0, rowY+"", "总费用:" + allFee);

            rowY+=textH;
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0","" + rowX, rowY+"", "其他费备注:" + otherFeeRemark);

            rowY=linH+520;
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0","0", rowY+"", lin);

            rowY=linH+535;
            // The member number is printed without the 11-character masking used by the other two
            // methods. A null value throws inside the try block and is only logged.
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0","" + rowX, rowY+"", "会员卡号:" +vipNo);
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0","" + 300, rowY+"", "货款:" + codAmountstr);

            rowY+=textH;
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0","" + rowX, rowY+"", "保价声明价值:" +InsureAmountstr);
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0","" + rowX2, rowY+"", "保价费:" + InsureFeestr);

            rowY=linH+580;
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0","0", rowY+"", lin);

            rowY=linH+595;
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0","" + rowX, rowY+"", "到付:" + tfFeestr);

            // The total uses size "1" text at x 200 so that it stands out from the "0" size
            // receiver-paid amount on the same row.
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "1","" + rowX0, rowY+"", "到付总计:" + tfAmount+"元");

            // 625+20 puts this separator at 645, the same position linH+630 would give, 35 below
            // the receiver-paid row.
            rowY=625+20;
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0","0", rowY+"", lin);

            rowY=linH+645;
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0","" + rowX, rowY+"", "备注:" + remark);

            rowY = textH+660;
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0","" + rowX, rowY+"", "关联单号：" +itemNo);

            rowY = textH+690;
            // Only the caption "签名：" is printed at y 720. signatureBit is not drawn, and Print
            // follows directly.
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0","" + rowX, rowY+"", "签名：");
            HPRTPrinterHelper.Print();
        } catch (Exception e) {
            Log.e("HPRTSDKSample", "Activity_Main --> PrintSampleReceipt " + e.getMessage());
        }
    }

    /**
     * Prints a parcel label on a print area whose fourth size argument is 410. Every element sits
     * at a hard-coded x/y: service tags and end branch at the top, the route in large text, the
     * address, a Code 128 barcode of orderNo, then the mobile number, goods number, consignee and
     * print time. Only deliver, isWaitNoTice, isNeedReciept, isAmountCod and endBranchName are
     * preprocessed.
     */
    public void HPRTPrinterLabel(Resources res, String orderNo, String bgnDeptName,
                                 String endDeptName, String area, String goodsNo, String orderMode, int deliver, int count,int labelType,int goodsPackages, int isWaitNoTice, int isNeedReciept, int isAmountCod,String consigneeAddr,String consigneeMobile,String consigneeName,String bgnWDName,String endBranchName) {
        String isDeliver = "";
        String isWaitNoTiceStr = "";
        String isNeedRecieptStr = "";
        String isAmountCodStr = "";
        // Each flag maps one exact value to a short tag and leaves the tag blank otherwise. For
        // example, deliver 2 with isWaitNoTice 0 prints "送货 " at the top.
        if(deliver==2){
            isDeliver = "送货";
        }
        if(isWaitNoTice==1){
            isWaitNoTiceStr = "控货";
        }
        if(isNeedReciept==1){
            isNeedRecieptStr = "回执";
        }
        if(isAmountCod==1){
            isAmountCodStr = "代收";
        }
        // A null endBranchName becomes "" so that the Text call receives a string. An empty value
        // is left as it is.
        if(endBranchName==null||endBranchName.length()==0){
            endBranchName = "";
        }
        try {
            HPRTPrinterHelper.printAreaSize("0", "200", "200", "410", "1");
            HPRTPrinterHelper.Speed("4");
            HPRTPrinterHelper.Contrast("2");
            HPRTPrinterHelper.LanguageEncode = "GBK";

            HPRTPrinterHelper.Align(HPRTPrinterHelper.LEFT);
            // The end branch at x 420 sits to the right of the two tag rows at x 300, y 5 and y
            // 35, so the three do not overlap.
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0", 420 + "", 10+"", endBranchName);
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0", 300 + "", 5+"", isDeliver + " " + isWaitNoTiceStr);
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0", 300 + "", 35+"", isNeedRecieptStr + " " + isAmountCodStr);

            // The route is split into two Text calls. The start station is at x 10 in size "1"
            // with an arrow, and the destination at x 150 in larger size "3". A long start name
            // can reach x 150.
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "1", 10 + "", 80+"", bgnDeptName+" -->");
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "3", 150 + "", 80+"", endDeptName);

            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0", 100 + "", 140+"", consigneeAddr);
            // The barcode starts at y 170, below the address at y 140. The mobile number at y 240
            // and the goods-number row at y 280 are placed under it.
            HPRTPrinterHelper.Barcode(HPRTPrinterHelper.BARCODE, "128", "2", "2", "60", "50", "170", true, "7", "2", "8", orderNo);
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0", 350 + "", 240+"", " - "+consigneeMobile);
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "2", 20 + "", 280+"", goodsNo);
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "1", 290 + "", 280+"", consigneeName);
            // The print time comes from Tool.GetPrintDate at the moment of printing, not from any
            // order data.
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "8", "0", 20 + "", 340+"", "打印时间："+Tool.GetPrintDate());
            HPRTPrinterHelper.Form();
            HPRTPrinterHelper.Print();
        } catch (Exception e) {
            // As in the other print methods, a failure skips Form and Print and is only logged.
            Log.e("HPRTSDKSample", "Activity_Main --> PrintSampleReceipt " + e.getMessage());
        }
    }
}
