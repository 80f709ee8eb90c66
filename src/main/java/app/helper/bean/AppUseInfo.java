/*
 * Declares no fields, so instances hold no data of their own.
 */
package app.helper.bean;

public class AppUseInfo {
}
