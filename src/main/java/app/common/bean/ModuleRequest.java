/*
 * Request body that selects a module by id, the same kind of id as Article.moduleId.
 */
package app.common.bean;

public class ModuleRequest {
    public int moduleId;

    public ModuleRequest(int moduleId) {
        this.moduleId = moduleId;
    }
}
