/*
 * Keeps a local SQLite copy of menu permission entries: insert writes a list of MenuPower objects
 * into table MyPrower, serach reads them back ordered by Sort, and delete clears the table. Each
 * method opens the database through SQLiteOpenHelper, which runs onCreate to build the table the
 * first time the file is opened. Text fields pass through MD5.encryptDES on the way in, while
 * serach returns the stored values unchanged, so readers get them in that stored form.
 */
package com.ralbevex.app.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ralbevex.app.models.Request.MenuPower;
import com.ralbevex.app.tool.MD5;

import java.util.List;

public class MyPrower extends SQLiteOpenHelper
{
    private static  final  String  DATABASE_NAME = "ZHWLPrower.db";
    private static final int DATABASE_VERSION = 2;
    private static  final  String  TABLE_NAME = "MyPrower";
    private static final String Type = " text,";//“字符”类型
    private static final String intType = " int,";//“数字”类型
    private static final String TypeEnd = " text)";
    private static final String intTypeEnd = " int)";
    private static final String TABLE_ID = "(TabId integer primary key,";
    //表头
    private static  final  String  Name =  "Name";
    private static  final  String  ParentId =  "ParentId";
    private static  final  String  Url =  "Url";
    private static  final  String  ShowInNav =  "ShowInNav";
    private static  final  String  Hit =  "Hit";
    private static  final  String  SystemId =  "SystemId";
    private static  final  String  ShortName =  "ShortName";
    private static  final  String  Icon =  "Icon";
    private static  final  String  Sort =  "Sort";
    private static  final  String  ParentCode =  "ParentCode";
    private static  final  String  SequenceCode =  "SequenceCode";
    private static  final  String  Remark =  "Remark";
    private static  final  String  Id =  "Id";
    private static  final  String  InsTime =  "InsTime";
    private static  final  String  InsUser =  "InsUser";
    private static  final  String  UpdUser =  "UpdUser";
    private static  final  String  UpdTime =  "UpdTime";

    public MyPrower(Context context) {
        super(context,DATABASE_NAME,null,DATABASE_VERSION);
    }
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // The concatenation yields create table if not exists MyPrower(TabId integer primary
        // key,Name text,ParentId text,...,Sort int,...,UpdTime text), so Sort is the only int
        // column and TabId is SQLite's row id.
        String create_tb = "create table if not exists " + TABLE_NAME +TABLE_ID +Name+Type
        +ParentId+Type+Url+Type+ShowInNav+Type+Hit+Type+
                SystemId+Type+ShortName+Type+Icon+Type+Sort+intType+
                ParentCode+Type+SequenceCode+Type+Remark+Type+Id+Type+InsTime+Type+
                InsUser+Type+UpdUser+Type+UpdTime+TypeEnd;
        sqLiteDatabase.execSQL(create_tb);
    }
    /**
     * Nothing runs on a version change, so a database created under an older version keeps its
     * existing table; SQLiteOpenHelper calls onCreate only when the database is first created.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }
    public long insert(List<MenuPower> menuPowerList)
    {
        // Returns the result of the last db.insert that ran: -1 for an empty list, otherwise the
        // new row id, or -1 if that insert failed; an item that throws is printed and skipped,
        // leaving row at its previous value.
        long row = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        // One ContentValues is reused for every item; each item puts the same keys, overwriting
        // the previous item's values before its insert.
        ContentValues cv = new ContentValues();

        for ( MenuPower menuPower : menuPowerList)
        {
            try {
                // 除 Sort 外各字段加密后保存
                cv.put(Name, com.ralbevex.app.tool.MD5.encryptDES(menuPower.Name));
                cv.put(ParentId, com.ralbevex.app.tool.MD5.encryptDES(menuPower.ParentId+""));
                // Url is upper-cased before encryption, so "/a/b" and "/A/B" are stored
                // identically.
                cv.put(Url, com.ralbevex.app.tool.MD5.encryptDES(menuPower.Url.toUpperCase()));
                cv.put(ShowInNav, com.ralbevex.app.tool.MD5.encryptDES(menuPower.ShowInNav+""));
                cv.put(Hit, com.ralbevex.app.tool.MD5.encryptDES(menuPower.Hit+""));
                cv.put(SystemId, com.ralbevex.app.tool.MD5.encryptDES(menuPower.SystemId+""));
                cv.put(ShortName, com.ralbevex.app.tool.MD5.encryptDES(menuPower.ShortName+""));
                // Sort stays a plain int so that ORDER BY Sort in serach orders by the real number
                // rather than by encrypted text.
                cv.put(Sort, menuPower.Sort);
                cv.put(ParentCode, com.ralbevex.app.tool.MD5.encryptDES(menuPower.ParentCode));
                cv.put(SequenceCode, com.ralbevex.app.tool.MD5.encryptDES(menuPower.SequenceCode));
                cv.put(Id, com.ralbevex.app.tool.MD5.encryptDES(menuPower.Id+""));
                row = db.insert(TABLE_NAME, null, cv);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return row;
    }
    public void delete()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        // A null where clause deletes every row.
        db.delete(TABLE_NAME,null,null);
    }
    public Cursor serach()
    {
        SQLiteDatabase db = this.getReadableDatabase();
        // The caller receives an open cursor and must close it; column indexes follow this SELECT
        // list, so index 3 is Sort.
        String sql = "SELECT Url,ShowInNav,ShortName,Sort,SequenceCode,Name,ParentId,Hit,SystemId,ParentCode,Id FROM MyPrower";
        sql += " ORDER BY Sort";
        Cursor cursor = db.rawQuery(sql, null);
        return  cursor;
    }
}
