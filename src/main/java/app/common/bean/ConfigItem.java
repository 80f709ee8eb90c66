/*
 * One configuration entry, identified by type and id and carrying a name.
 */
package app.common.bean;

public class ConfigItem {
    public int configType;
    public int configId;
    public String configName;
}
