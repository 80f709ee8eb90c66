package app.model.knowledge;

public class KnowledgeCatalogInfo {
}
