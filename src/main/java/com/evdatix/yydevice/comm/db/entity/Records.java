/*
 * greenDAO entity for one device record. Each field becomes a column of the records table in
 * "yydevice.db", and the DAO session opened in App reads and writes it. The all-fields constructor
 * fills a record in one step, and the no-arg one leaves it empty for the setters.
 */
package com.evdatix.yydevice.comm.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.util.Date;

/**
 * One device record: title is the category name, desc the user's title, type the category 0..3.
 */
@Entity
public class Records {
    /**
     * A null id lets the database assign the next key when the record is inserted.
     */
    @Id(autoincrement = true)
    private Long id;
    private String title;
    /**
     * A primitive int, so a record whose category was never set has type 0 rather than null.
     */
    private int type;
    private String desc;
    private String content;
    private Date modify;

    public Records(Long id, String title, int type, String desc, String content, Date modify) {
        this.id = id;
        this.title = title;
        this.type = type;
        this.desc = desc;
        this.content = content;
        this.modify = modify;
    }

    /**
     * Leaves every object field null and type at 0 until the setters run.
     */
    public Records() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDesc() {
        return this.desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Date getModify() {
        return this.modify;
    }

    public void setModify(Date modify) {
        this.modify = modify;
    }
}
