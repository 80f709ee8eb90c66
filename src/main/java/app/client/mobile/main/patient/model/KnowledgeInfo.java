/*
 * Plain public fields: a numeric catalog id and its display name, with no logic.
 */
package app.client.mobile.main.patient.model;

/**
 * A first-aid knowledge catalog entry.
 */
public class KnowledgeInfo {
    public long knowledgeCatalogId;
    public String knowledgeCatalogName;
}
