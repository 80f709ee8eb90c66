/*
 * Concrete non-generic ArrayList of articles, so a plain Class object such as the one parseModel
 * takes still carries the element type.
 */
package app.common.bean;

import java.util.ArrayList;

public class ArticleList extends ArrayList<Article> {
}
