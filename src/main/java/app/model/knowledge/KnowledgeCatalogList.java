/*
 * Wraps the list of KnowledgeInfo items returned for a catalog.
 */
package app.model.knowledge;

import java.util.List;

import app.client.mobile.main.patient.model.KnowledgeInfo;

public class KnowledgeCatalogList {
    public List<KnowledgeInfo> list;
}
