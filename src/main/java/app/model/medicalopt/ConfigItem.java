/*
 * Pairs a configuration item's display name with its numeric long ID.
 */
package app.model.medicalopt;

public class ConfigItem {

    /**
     * 配置项名称
     */
    public String configName;

    /**
     * 配置项ID
     */
    public long configId;

}
