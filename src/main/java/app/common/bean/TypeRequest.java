/*
 * Request body carrying only an int type, set through its setter.
 */
package app.common.bean;

public class TypeRequest {
    public int type;

    public void setType(int type) {
        this.type = type;
    }
}
