/*
 * Holds a list of ConfigItem entries, delivered through the center-page callback.
 */
package app.model.medicalopt;

import java.util.List;

public class CenterList {


    /**
     * 列表数据
     */
    public List<ConfigItem> list;


}
