/*
 * Record for one article: its module id, article id, title, rich-text content, image path, and
 * publish, create and update times kept as strings.
 */
package app.common.bean;

public class Article {
    public int moduleId;
    public long articleId;
    public String publishTime;
    public String rtfContent;
    public String title;
    public String createTime;
    public String imgPath;
    public String updateTime;
}
