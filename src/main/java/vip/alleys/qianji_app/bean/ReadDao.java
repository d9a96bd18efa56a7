/*
 * Entity for one row of the READ_DAO table, which ReadDaoDao maps column by column. Each instance
 * has a nullable id, a unique readId, title and author text, an int attention value and a Date
 * time. ReadDaoDao.readEntity builds rows with the all-args constructor; the no-arg constructor
 * with setters fills an instance field by field.
 */
package vip.alleys.qianji_app.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

import java.util.Date;

/**
 * 阅读历史（greenDAO 实体，一篇文章一行，按 readId 唯一）
 */
@Entity
public class ReadDao {
    /**
     * Null until inserted; ReadDaoDao.updateKeyAfterInsert then stores the row id here, and hasKey
     * tests it.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * The column is UNIQUE, so a second insert with the same non-null readId fails;
     * GreenDaoManager.insertRead reuses the old id to replace the row instead.
     */
    @Unique
    private String readId;
    private String title;
    private String authorName;
    private String authorAvatar;
    private String authorId;
    private int attention;
    /**
     * Stored as epoch milliseconds in an INTEGER column, null when unset.
     */
    private Date time;

    public ReadDao(Long id, String readId, String title, String authorName, String authorAvatar,
                   String authorId, int attention, Date time) {
        this.id = id;
        this.readId = readId;
        this.title = title;
        this.authorName = authorName;
        this.authorAvatar = authorAvatar;
        this.authorId = authorId;
        this.attention = attention;
        this.time = time;
    }

    public ReadDao() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getReadId() {
        return readId;
    }

    public void setReadId(String readId) {
        this.readId = readId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getAuthorAvatar() {
        return authorAvatar;
    }

    public void setAuthorAvatar(String authorAvatar) {
        this.authorAvatar = authorAvatar;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public int getAttention() {
        return attention;
    }

    public void setAttention(int attention) {
        this.attention = attention;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }
}
