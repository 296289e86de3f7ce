/*
 * Writes contacts and contact groups into SQLite through a shared ContactsDataHelper. Each insert
 * method opens the writable database, builds a row by reflection from the object's String fields
 * and closes the database when done. The collection variants wrap their inserts in one transaction
 * that commits only if no exception occurs. getInstance must be called with a Context first,
 * because that is where the helper is created.
 */
package com.zentarel;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.zentarel.indexlib.IndexBar.bean.Contacts;
import com.zentarel.indexlib.IndexBar.bean.ContactsGroup;

import java.lang.reflect.Field;
import java.util.Collection;

public class ContactsDbManager {

   private  static ContactsDbManager manager;
   private static  ContactsDataHelper contactsDataHelper;

    public static ContactsDbManager getInstance(Context context){
        // The helper is created with the first caller's context and kept for later calls.
        if (manager==null){
            synchronized (ContactsDbManager.class){
                manager= new ContactsDbManager();
                contactsDataHelper= ContactsDataHelper.getDataHelper(context);
            }
        }
        return manager;
    }

    public  boolean insertContacts(Contacts contacts) {
        boolean insertResult = false;
        SQLiteDatabase sqLiteDatabase = contactsDataHelper.getWritableDatabase();
        if (sqLiteDatabase!=null){
            try {
                long rowId= sqLiteDatabase.insert(ContactsDataHelper.CONTACTS_TABLE_NAME,null,generateContentValues(contacts));
                // insert returns -1 on failure, so only a positive row id counts as success.
                if (rowId>0){
                    insertResult=true;
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }finally {
                // The database is closed after each single insert, so every call opens it again.
                sqLiteDatabase.close();
            }
        }


        return insertResult;
    }

    public boolean insertContacts(Collection<Contacts> allContacts) {
        boolean insertResult = false;
        SQLiteDatabase sqLiteDatabase =null;
        try {
            sqLiteDatabase = contactsDataHelper.getWritableDatabase();
            if (sqLiteDatabase!=null){
                sqLiteDatabase.beginTransaction();
                // The returned flag reflects only the last row: e.g. rows giving ids 5, -1 and 7
                // return true, and an empty collection returns false.
                for (Contacts contact:allContacts){
                    long rowId= sqLiteDatabase.insert(ContactsDataHelper.CONTACTS_TABLE_NAME,null,generateContentValues(contact));
                    if (rowId>0){
                        insertResult=true;
                    }else{
                        insertResult=false;
                    }
                }
                // Marking success before endTransaction commits the inserts; an exception skips
                // this line, and endTransaction then rolls everything back.
                sqLiteDatabase.setTransactionSuccessful();
            }
        } catch (Exception e) {
            return false;
        }finally {
            if (sqLiteDatabase!=null) {
                sqLiteDatabase.endTransaction();
                sqLiteDatabase.close();
            }
        }

        return insertResult;
    }

    /**
     * Maps each field declared on the object's own class, not its superclasses, to a column of the
     * same name; only non-null String values are stored, so other types and nulls are left out of
     * the row.
     */
    private ContentValues generateContentValues(Object contact) throws IllegalAccessException {
        Field[] declaredFields = contact.getClass().getDeclaredFields();
        ContentValues contentValues=new ContentValues(declaredFields.length);
        //赋予权限
        for (Field field:declaredFields){
            // Makes private fields readable; without it field.get throws IllegalAccessException.
            field.setAccessible(true);
            Object value=field.get(contact);
            if (value instanceof String){
                contentValues.put(field.getName(),(String)value);
            }
        }
        return contentValues;
    }

    public boolean insertContactsGroup(ContactsGroup contactsGroup) {
        boolean insertResult = false;
        SQLiteDatabase sqLiteDatabase = contactsDataHelper.getWritableDatabase();
        if (sqLiteDatabase!=null){
            try {
                long rowId= sqLiteDatabase.insert(ContactsDataHelper.CONTACTS_GROUP_TABLE_NAME,null,generateContentValues(contactsGroup));
                if (rowId>0){
                    insertResult=true;
                }else {
                    insertResult=false;
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }finally {
                sqLiteDatabase.close();
            }
        }


        return insertResult;
    }

    public boolean insertContactsGroup(Collection<ContactsGroup> allContactGroups) {
        boolean insertResult = false;
        SQLiteDatabase sqLiteDatabase = contactsDataHelper.getWritableDatabase();
        // A null database returns false before any transaction starts.
        if (sqLiteDatabase==null) {
            return false;
        }
        sqLiteDatabase.beginTransaction();
        try {
            for (ContactsGroup contactsGroup:allContactGroups){
                // Called before the fields are read, so any String fields these calls fill are
                // included in the row.
                contactsGroup.generateGroupIds();
                contactsGroup.generatePersonIds();
                long rowId= sqLiteDatabase.insert(ContactsDataHelper.CONTACTS_GROUP_TABLE_NAME,null,generateContentValues(contactsGroup));
                if (rowId>0){
                    insertResult=true;
                }else {
                    insertResult=false;
                }
            }
            sqLiteDatabase.setTransactionSuccessful();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            insertResult=false;
        }finally {
            sqLiteDatabase.endTransaction();
            sqLiteDatabase.close();
        }
        return insertResult;
    }

    /**
     * Returns the result of Context.deleteDatabase, which is true only when a database file with
     * the given name was removed.
     */
    public boolean deleteContactsDb(Context context) {
      return  context.deleteDatabase(ContactsDataHelper.CONTACTS_TABLE_NAME);
    }

}
