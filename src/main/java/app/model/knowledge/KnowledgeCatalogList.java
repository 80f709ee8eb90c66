package app.model.knowledge;

public class KnowledgeCatalogList {
}
