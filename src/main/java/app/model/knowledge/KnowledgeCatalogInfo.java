/*
 * Carries a knowledge catalog entry's name and its content text.
 */
package app.model.knowledge;

public class KnowledgeCatalogInfo {
    public String knowledgeCatalogName;
    public String content;
}
