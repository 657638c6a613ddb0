/*
 * Keeps department records in a local SQLite table and reads them back through cursors. insert and
 * update copy each DeptMessage field into its own column, and every query method returns a raw
 * cursor over the same table for the caller to read and close. The id-list lookups share splitIds
 * and placeholders, which turn a comma-separated string into bound arguments for an IN clause.
 * onCreate, insert and update use the column-name constants, but the query SQL spells the same
 * names out literally, so renaming a column means changing both.
 */
package com.ralbevex.app.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ralbevex.app.models.DeptMessage;

import java.util.ArrayList;
import java.util.List;

public class DeptMessageDB extends SQLiteOpenHelper
{
    private static  final  String DATABASE_NAME = "ZHWLdept.db";
    /**
     * SQLiteOpenHelper compares this with the version stored in the file. A higher value here
     * makes it call onUpgrade on an existing database instead of onCreate.
     */
    private static final int DATABASE_VERSION = 2;
    private static  final  String  TABLE_NAME = "DeptMessage";
    /**
     * onCreate appends these fragments after each column name. The ones ending in a comma continue
     * the column list, and the End variants close the parenthesis that TABLE_ID opens, so only the
     * last column may use an End variant.
     */
    private static final String Type = " text,";//“字符”类型
    private static final String intType = " int,";//“数字”类型
    private static final String TypeEnd = " text)";
    private static final String intTypeEnd = " int)";
    /**
     * insert never fills the Id column, so SQLite assigns it as the rowid. The department's own id
     * is kept separately in the DeptID text column.
     */
    private static final String TABLE_ID = "(Id integer primary key,";
    //表头
    private static  final  String  COMPANYID =  "CompanyId";
    private static  final  String  SORTCENTERID =  "SortCenterId";
    private static  final  String  PARENTID =  "ParentId";
    private static  final  String  AREAID =  "AreaId";
    private static  final  String  RUNMODE =  "RunMode";
    private static  final  String  CODE =  "Code";
    private static  final  String  NAME =  "Name";
    private static  final  String  DEPTID =  "DeptID";
    private static  final  String  PINYIN =  "Pinyin";
    private static  final  String  JIANPIN =  "Jianpin";
    private static  final  String  TEL =  "Tel";
    private static  final  String  ADDRESS =  "Address";

    private static  final  String  PRINTNAME =  "PrintName";
    private static  final  String  PROVINCE =  "Province";
    private static  final  String  CITY =  "City";
    private static  final  String  COUNTY =  "County";
    private static  final  String  YLNG =  "YLng";
    private static  final  String  XLAT =  "XLat";
    private static  final  String  PREGOODSNO =  "PreGoodsNo";
    private static  final  String  ISALLOWMONTHLYSETTLE =  "IsAllowMonthlySettle";
    private static  final  String  ISALLOWRECIEPT =  "IsAllowReciept";
    private static  final  String  ISALLOWRECEIVE =  "IsAllowReceive";
    private static  final  String  ISALLOWARIVAL =  "IsAllowArival";
    private static  final  String  ISALLOWINFOEXPENCE =  "IsAllowInfoExpence";
    private static  final  String  ISNONTAKING =  "IsNonTaking";
    private static  final  String  ISEXCEPTION =  "IsException";
    private static  final  String  ISRETURN =  "IsReturn";
    private static  final  String  ISLINE =  "IsLine";
    private static  final  String  ISVIRTUAL =  "IsVirtual";
    private static  final  String  ISBUSINESS =  "IsBusiness";
    private static  final  String  ISACTIVE =  "IsActive";
    private static  final  String  OPERATIONTYPE =  "Operationtype";
    private static  final  String  DEPTTYPE =  "Depttype";
    private static  final  String  VERSION = "Version";
    /**
     * Nothing is opened here. The file is created or opened on the first getReadableDatabase or
     * getWritableDatabase call, which is also when onCreate runs.
     */
    public DeptMessageDB(Context context) {
        super(context,DATABASE_NAME,null,DATABASE_VERSION);

    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Builds one CREATE TABLE statement by concatenation. For example, DEPTID+Type gives
        // "DeptID text," and VERSION+intTypeEnd gives "Version int)". Flags and numeric ids are
        // int, while codes, names and coordinates are text.
        String create_tb = "create table if not exists " + TABLE_NAME  +TABLE_ID+DEPTID+Type+COMPANYID +intType
                +SORTCENTERID+intType+PARENTID+intType
                +AREAID+Type+RUNMODE+Type
                +CODE+Type+NAME+Type+
                PINYIN+Type+JIANPIN+Type+TEL+Type+
                ADDRESS+Type+PRINTNAME+Type+PROVINCE+Type+PREGOODSNO+Type+ISALLOWMONTHLYSETTLE+intType+CITY+Type+
                COUNTY+Type+YLNG+Type+ISALLOWRECIEPT+intType+ISALLOWRECEIVE+intType+XLAT+Type+ISALLOWARIVAL+intType+ISALLOWINFOEXPENCE+intType+
                ISNONTAKING+intType+ISEXCEPTION+intType+ISRETURN+intType+ISLINE+intType+
                ISVIRTUAL+intType+ISBUSINESS+intType+ISACTIVE+intType+OPERATIONTYPE+intType+
                DEPTTYPE+intType+VERSION+intTypeEnd;
        db.execSQL(create_tb);
    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
    /**
     * Adds one new row per list element without checking for an existing DeptID, so inserting the
     * same department twice gives two rows. Returns the rowid of the last insert, which
     * SQLiteDatabase.insert reports as -1 on failure, or 0 for an empty list.
     */
    public long insert(List<DeptMessage> deptMessageList)
    {
        QueryId();
        long row = 0;
        SQLiteDatabase db = this.getWritableDatabase();
        // One ContentValues is reused for every element. Each pass puts all the same keys again,
        // so no value from the previous department carries over.
        ContentValues cv = new ContentValues();

        for ( DeptMessage dept : deptMessageList)
        {
            cv.put(COMPANYID, dept.CompanyId);
            cv.put(SORTCENTERID, dept.SortCenterId);
            cv.put(PARENTID, dept.ParentId);
            cv.put(AREAID, dept.AreaId);
            cv.put(RUNMODE, dept.RunMode);
            cv.put(CODE, dept.Code);
            cv.put(NAME, dept.Name);
            // The model's Id goes into DeptID, which update and the IN queries match against.
            cv.put(DEPTID, dept.Id);
            cv.put(PINYIN, dept.Pinyin);
            cv.put(JIANPIN, dept.Jianpin);
            cv.put(TEL, dept.Tel);
            cv.put(ADDRESS, dept.Address);
            cv.put(PRINTNAME, dept.PrStringName);
            cv.put(PROVINCE, dept.Province);
            cv.put(CITY, dept.City);
            cv.put(COUNTY, dept.County);
            cv.put(YLNG, dept.YLng);
            cv.put(XLAT, dept.XLat);
            cv.put(PREGOODSNO, dept.PreGoodsNo);
            cv.put(ISALLOWMONTHLYSETTLE, dept.IsAllowMonthlySettle);
            cv.put(ISALLOWRECIEPT, dept.IsAllowReciept);
            cv.put(ISALLOWRECEIVE, dept.IsAllowReceive);
            cv.put(ISALLOWARIVAL, dept.IsAllowArival);
            cv.put(ISALLOWINFOEXPENCE, dept.IsAllowInfoExpence);
            cv.put(ISNONTAKING, dept.IsNonTaking);
            cv.put(ISEXCEPTION, dept.IsException);
            cv.put(ISRETURN, dept.IsReturn);
            cv.put(ISLINE, dept.IsLine);
            cv.put(ISVIRTUAL, dept.IsVirtual);
            cv.put(ISBUSINESS, dept.IsBusiness);
            cv.put(ISACTIVE, dept.IsActive);
            cv.put(OPERATIONTYPE, dept.OperationType);
            cv.put(DEPTTYPE, dept.DeptType);
            cv.put(VERSION, dept.Version);

            // 返回最后插入记录的行号
            row = db.insert(TABLE_NAME, null, cv);
        }

        return row;
    }
    /**
     * A null where clause removes every row and leaves the table itself in place.
     */
    public void delete()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_NAME,null,null);
    }
    /**
     * Returns an open cursor over all columns, including the generated Id. The caller owns this
     * cursor and must close it, as with every query method here.
     */
    public Cursor QueryAll()
    {
        SQLiteDatabase db = this.getReadableDatabase();

        String sql = "SELECT *  FROM DeptMessage";
        Cursor cursor = db.rawQuery(sql,null);
        return  cursor;

    }
    /**
     * The result has exactly one row and one column. Its value is NULL when the table is empty, so
     * check isNull before reading it as a number.
     */
    public Cursor QueryMaxVersion()
    {
        SQLiteDatabase db = this.getReadableDatabase();
        String sql = "SELECT MAX(Version)  FROM DeptMessage";
        Cursor cursor = db.rawQuery(sql,null);
        return  cursor;
    }
    public Cursor QueryId()
    {
        SQLiteDatabase db = this.getReadableDatabase();

        String sql = "SELECT DeptID FROM DeptMessage";
        Cursor cursor = db.rawQuery(sql,null);
        return  cursor;

    }
    // 按 DeptID 列表查询，id 为逗号分隔的 DeptID
    public Cursor GetSortCenterId(String id)
    {
        SQLiteDatabase db = this.getReadableDatabase();
        String sql = "SELECT SortCenterId,ParentId,Operationtype,IsActive,Depttype,IsVirtual FROM DeptMessage WHERE ";
        // Each entry becomes its own bound argument. For example, "'5','7'" gives ["5","7"] and
        // the clause DeptID IN ( ?,? ), so no value is spliced into the SQL text.
        String[] ids = splitIds(id);
        sql += "DeptID IN ( "+placeholders(ids.length)+" )";
        Cursor cursor = db.rawQuery(sql, ids);
        return  cursor;
    }
    /**
     * Splits on commas, trims each piece, strips one pair of surrounding single quotes and drops
     * pieces left empty. For example, "'12', 34 ,,''" gives ["12","34"]. Null input gives an empty
     * array.
     */
    private static String[] splitIds(String id)
    {
        List<String> values = new ArrayList<String>();
        if (id != null)
        {
            for (String part : id.split(","))
            {
                String value = part.trim();
                // The length check stops a lone "'" from counting as both the opening and the
                // closing quote, which would make substring(1, 0) throw.
                if (value.length() >= 2 && value.startsWith("'") && value.endsWith("'"))
                {
                    value = value.substring(1, value.length() - 1);
                }
                if (value.length() > 0)
                {
                    values.add(value);
                }
            }
        }
        return values.toArray(new String[values.size()]);
    }
    /**
     * Returns count question marks joined by commas; for example, 3 gives "?,?,?". Zero gives an
     * empty string, so an empty id list produces an IN clause with no arguments.
     */
    private static String placeholders(int count)
    {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++)
        {
            if (i > 0)
            {
                sb.append(",");
            }
            sb.append("?");
        }
        return sb.toString();
    }
    /**
     * Returns one row per department, including repeats. QueryMaxVersion gives only the single
     * largest value.
     */
    public Cursor QueryVersion()
    {
        SQLiteDatabase db = this.getReadableDatabase();
        String sql = "SELECT Version FROM DeptMessage";
        Cursor cursor = db.rawQuery(sql,null);
        return  cursor;

    }
    // 按 DeptID 列表批量查询部门
    public Cursor selectLineDept(String id)
    {
        SQLiteDatabase db = this.getReadableDatabase();
        // selectParentId and select return this same column set, so callers can read all three
        // cursors with one column layout.
        String sql = "SELECT CompanyId,Code,Name,Province,City,DeptID,County,Pinyin,Jianpin FROM DeptMessage WHERE ";
        String[] ids = splitIds(id);
        sql += "DeptID IN ( "+placeholders(ids.length)+" )";
        Cursor cursor = db.rawQuery(sql, ids);
        return  cursor;

    }
    // 按 ParentId 列表批量查询部门
    public Cursor selectParentId(String id)
    {
        SQLiteDatabase db = this.getReadableDatabase();
        String sql = "SELECT CompanyId,Code,Name,Province,City,DeptID,County,Pinyin,Jianpin FROM DeptMessage WHERE ";
        String[] ids = splitIds(id);
        // Matches child departments by ParentId instead of their own DeptID. The id string is
        // parsed exactly as in selectLineDept.
        sql += "ParentId IN ( "+placeholders(ids.length)+" )";
        Cursor cursor = db.rawQuery(sql, ids);
        return  cursor;

    }
    // flag 为 0 时只查询可到达的有效部门
    public Cursor select(int flag,String str)
    {
        // Wraps the search text in % on both sides so LIKE matches it anywhere; for example, "an"
        // becomes "%an%". The same bound value is used for Name, Pinyin and Jianpin.
        str =  "%"+str+"%";
        SQLiteDatabase db = this.getReadableDatabase();
        String sql = "SELECT CompanyId,Code,Name,Province,City,DeptID,County,Pinyin,Jianpin FROM DeptMessage WHERE ";
        if (flag == 0)
        {
            // The trailing AND joins these fixed conditions to the search clause added next. Any
            // flag other than 0 skips them and searches every row.
            sql += "IsActive = 1  AND Operationtype = 2  AND Depttype = 10 AND IsAllowArival = 1  AND ";
        }
        sql += "(Name LIKE ? OR Pinyin LIKE ? OR Jianpin LIKE ? )";
        Cursor cursor = db.rawQuery(sql, new String[] { str, str, str } );
        return  cursor;
    }
    // 更新
    public void update(List<DeptMessage> deptMessageList)
    {
        SQLiteDatabase db = this.getReadableDatabase();
        ContentValues cv = new ContentValues();

        for ( DeptMessage dept : deptMessageList)
        {
            cv.put(COMPANYID, dept.CompanyId);
            cv.put(SORTCENTERID, dept.SortCenterId);
            cv.put(PARENTID, dept.ParentId);
            cv.put(AREAID, dept.AreaId);
            cv.put(RUNMODE, dept.RunMode);
            cv.put(CODE, dept.Code);
            cv.put(NAME, dept.Name);
            cv.put(DEPTID, dept.Id);
            cv.put(PINYIN, dept.Pinyin);
            cv.put(JIANPIN, dept.Jianpin);
            cv.put(TEL, dept.Tel);
            cv.put(ADDRESS, dept.Address);
            cv.put(PRINTNAME, dept.PrStringName);
            cv.put(PROVINCE, dept.Province);
            cv.put(CITY, dept.City);
            cv.put(COUNTY, dept.County);
            cv.put(YLNG, dept.YLng);
            cv.put(XLAT, dept.XLat);
            cv.put(PREGOODSNO, dept.PreGoodsNo);
            cv.put(ISALLOWMONTHLYSETTLE, dept.IsAllowMonthlySettle);
            cv.put(ISALLOWRECIEPT, dept.IsAllowReciept);
            cv.put(ISALLOWRECEIVE, dept.IsAllowReceive);
            cv.put(ISALLOWARIVAL, dept.IsAllowArival);
            cv.put(ISALLOWINFOEXPENCE, dept.IsAllowInfoExpence);
            cv.put(ISNONTAKING, dept.IsNonTaking);
            cv.put(ISEXCEPTION, dept.IsException);
            cv.put(ISRETURN, dept.IsReturn);
            cv.put(ISLINE, dept.IsLine);
            cv.put(ISVIRTUAL, dept.IsVirtual);
            cv.put(ISBUSINESS, dept.IsBusiness);
            cv.put(ISACTIVE, dept.IsActive);
            cv.put(OPERATIONTYPE, dept.OperationType);
            cv.put(DEPTTYPE, dept.DeptType);
            cv.put(VERSION, dept.Version);
            // dept.Id is bound to DeptID =?, and cv sets DeptID to that same value, so a matched
            // row keeps its key.
            db.update(TABLE_NAME, cv, DEPTID+" =?", new String[] { dept.Id });
        }
    }
}
