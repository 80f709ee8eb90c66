/*
 * Declares no fields, so it holds no helper data itself.
 */
package app.helper.bean;

public class HelperInfo {
}
