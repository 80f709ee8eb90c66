/*
 * Declares no fields; instances carry no data of their own.
 */
package app.helper.bean;

public class HelperExtension {
}
