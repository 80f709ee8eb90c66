/*
 * Concrete ArrayList of config items, usable where a non-generic Class object is needed.
 */
package app.common.bean;

import java.util.ArrayList;

public class ConfigList extends ArrayList<ConfigItem> {
}
