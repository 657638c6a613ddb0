/*
 * Stores photo records in table MyWrongPhoto, each keyed by order number and barcode with a photo
 * URL and name. insert adds a row and closes its own connection; serachOrder and serach return
 * open cursors filtered by order number or barcode. The two delete methods work on a database
 * handle the caller passes in: deldte removes all rows of an order inside a transaction it starts,
 * and delete removes one photo and then closes that handle.
 */
package com.ralbevex.app.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class WrongPhotoDB extends SQLiteOpenHelper
{
    private static  final  String  DATABASE_NAME = "ZHWLWrongPhoto.db";
    private static final int DATABASE_VERSION = 2;
    private static  final  String  TABLE_NAME = "MyWrongPhoto";
    private static final String Type = " text,";//“字符”类型
    private static final String intType = " int,";//“数字”类型
    private static final String TypeEnd = " text)";
    private static final String intTypeEnd = " int)";
    private static final String TABLE_ID = "(TabId integer primary key,";
    //---表头

    private static  final  String  OrderNo =  "OrderNo";
    private static  final  String  Id =  "Id";
    private static  final  String  PhotoName =  "PhotoName";
    private static  final  String  BarCode =  "BarCode";
    private static  final  String  URL =  "PhotoUrl";
    Context context;
    public WrongPhotoDB(Context context) {

        super(context,DATABASE_NAME,null,DATABASE_VERSION);
    }
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Builds create table if not exists MyWrongPhoto(TabId integer primary key,Id text,OrderNo
        // text,BarCode text,PhotoUrl text,PhotoName text); the URL constant names the PhotoUrl
        // column.
        String create_tb = "create table if not exists " + TABLE_NAME +TABLE_ID +Id+Type
        +OrderNo+Type+BarCode+Type+URL+Type+PhotoName+TypeEnd;
        sqLiteDatabase.execSQL(create_tb);
    }
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }
    public long insert(String orderNo,String BarCodeString,String photoUrl,String photoName)
    {
        long row = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        // Id is not put, so rows added here leave that column null; db.insert returns the new row
        // id or -1 on failure.
        cv.put(OrderNo, orderNo);
        cv.put(BarCode, BarCodeString);
        cv.put(URL, photoUrl);
        cv.put(PhotoName, photoName);
        row = db.insert(TABLE_NAME, null, cv);
        db.close();
        return row;
    }
    // 根据订单号查询
    public Cursor serachOrder(String orderNo)
    {
        SQLiteDatabase db = this.getReadableDatabase();
        String Sql = "SELECT *  FROM " + TABLE_NAME;
        Sql += " WHERE OrderNo = ?";
        // The value is bound as an argument; String.valueOf turns a null orderNo into the text
        // "null", so it then matches only rows storing that string.
        Cursor cursor = db.rawQuery(Sql, new String[] { String.valueOf(orderNo) });
        return  cursor;
    }

    // 根据运单码查询
    public Cursor serach(String barCode)
    {
        SQLiteDatabase db = this.getReadableDatabase();
        String Sql = "SELECT *  FROM " + TABLE_NAME;
        Sql += " WHERE BarCode = ?";
        Cursor cursor = db.rawQuery(Sql, new String[] { String.valueOf(barCode) });
        return  cursor;
    }

    // 根据订单号删除，事务由调用方结束
    public boolean deldte(SQLiteDatabase database,String orderNo)
    {
        boolean isOk = true;
        try {
            // The deletion only persists once the caller marks this transaction successful before
            // ending it; false means beginTransaction or execSQL threw.
            database.beginTransaction();
            String Delete_Sql = "DELETE FROM MyWrongPhoto WHERE OrderNo = ?";
            database.execSQL(Delete_Sql, new Object[] { String.valueOf(orderNo) });

        } catch (Exception e) {
            isOk = false;
        }
        return isOk;
    }

    // 单个照片删除
    public boolean delete(SQLiteDatabase database,String photoName,String barCode)
    {
        boolean isOk = true;
        String[] whereArge = new String[] {photoName,barCode};

        try {
            // A row is removed only when both PhotoName and BarCode match; the passed database is
            // closed on success but left open if delete throws.
            database.delete(TABLE_NAME, "PhotoName =? and BarCode =? ", whereArge);
            database.close();
        } catch (Exception e) {
            isOk = false;
        }
        return isOk;
    }
}
