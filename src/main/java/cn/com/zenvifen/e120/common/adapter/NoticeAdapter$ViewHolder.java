/*
 * Declares a holder type with no fields or methods.
 */
package cn.com.zenvifen.e120.common.adapter;

public class NoticeAdapter$ViewHolder {
}
