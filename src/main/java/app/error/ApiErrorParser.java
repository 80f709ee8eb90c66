/*
 * Maps a request failure to a code and a prompt for the observers, and keeps the raw throwable
 * text in msg.error.
 */
package app.error;

import com.google.gson.JsonParseException;

import java.io.IOException;

import app.common.bean.MessageInfo;
import retrofit2.HttpException;

/**
 * Turns a failed request into a code and a message for the user.
 */
public class ApiErrorParser {
    public int code;
    public MessageInfo msg = new MessageInfo();

    public static ApiErrorParser parse(Throwable throwable) {
        ApiErrorParser error = new ApiErrorParser();
        // String.valueOf turns a null throwable into "null" instead of throwing.
        error.msg.error = String.valueOf(throwable);
        if (throwable instanceof HttpException) {
            // An HttpException keeps its HTTP status as the code and in the prompt, so 500 shows
            // (500). The negative codes -1, -2 and -3 mark network, parse and other failures.
            error.code = ((HttpException) throwable).code();
            error.msg.prompt = "服务器异常(" + error.code + ")";
        } else if (throwable instanceof IOException) {
            error.code = -1;
            error.msg.prompt = "网络连接失败，请检查网络";
        } else if (throwable instanceof JsonParseException) {
            error.code = -2;
            error.msg.prompt = "数据解析错误";
        } else {
            error.code = -3;
            error.msg.prompt = "未知错误";
        }
        return error;
    }
}
