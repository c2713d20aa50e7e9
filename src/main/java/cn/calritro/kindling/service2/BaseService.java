/*
 * Base for the service classes. It keeps the request status and error message that subclasses set
 * after a failed call, and it opens a FinalDb only when first asked. It reopens the database
 * whenever the name in AppConfig changes.
 */
package cn.calritro.kindling.service2;

import android.content.Context;

import net.tsz.afinal.FinalDb;

import cn.calritro.kindling.AppConfig;

/**
 * 网络服务操作类的基类
 * 定义一些服务都能使用的属性以及方法
 */
public abstract class BaseService {
    private int code; // 业务状态码
    private RequestStatus status = RequestStatus.SUCCESS; // 请求状态
    private String message; // 请求异常时附加的错误消息
    private String dbName = ""; // 当前数据库名称
    protected Context context; // 应用程序运行环境上下文
    public FinalDb db; // 数据库操作句柄

    // 构造方法，传入应用程序运行环境上下文
    public BaseService(Context context) {
        this.context = context;
    }

    // 设置业务状态码
    public final void setCode(int code) {
        this.code = code;
    }

    // 设置请求状态
    protected final void setStatus(RequestStatus status) {
        this.status = status;
    }

    // 获取请求状态
    public final RequestStatus getStatus() {
        return status;
    }

    // 设置附加的错误消息
    protected final void setMessage(String message) {
        this.message = message;
    }

    // 获取附加错误消息
    public final String getMessage() {
        return message;
    }

    // 返回数据库操作句柄，数据库名称变化时重新创建
    protected final FinalDb openDb() {
        // The handle is recreated when AppConfig.databaseName differs from the name it was opened
        // with. A login as another user, for example, switches from kindlingA.db to kindlingB.db.
        if (db == null || !dbName.equals(AppConfig.databaseName)) {
            dbName = AppConfig.databaseName;
            db = FinalDb.create(context, dbName);
        }
        return db;
    }

    // 重置请求状态和错误消息
    protected final void reset() {
        // The status goes back to SUCCESS only here; setStatus alone never clears an earlier
        // failure.
        status = RequestStatus.SUCCESS;
        message = null;
    }
}
