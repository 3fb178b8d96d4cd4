/*
 * Holds two untyped slots, primary and secondary, that each constructor fills differently, and
 * each method casts them back to the types it expects. Receiver registration needs a
 * PermissionsListener in secondary and keeps its BroadcastReceiver in primary. Delayed messages
 * need a MessageHandler in primary. createLoader expects a Context and a Class, and the connection
 * and set methods expect an e0_2 in primary. A method called on an instance built for another
 * purpose fails its cast.
 */
package app.shared;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import androidx.fragment.app.e0_2;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import java.io.File;
import java.util.HashSet;

import app.bluetooth.scan.MessageHandler;
import app.builder.LoaderBuilder;
import app.lifecycle.LifecycleListener;
import app.loader.LoaderFactory;
import app.loader.LoaderRegistry;
import app.loader.ModelLoader;
import app.loader.ResourceLoader;
import app.pool.ObjectPool;
import app.stream.StreamSource;
import app.util.StringUtils;

public abstract class ReceiverHolder implements LoaderFactory {
    public Object primary;
    public Object secondary;

    public void handleMessage(Message message) {
    }

    public abstract int getRequestCode();


    /**
     * 构建消息
     *
     * @return
     * @throws FormatException   格式异常
     * @throws NotFoundException 未找到异常
     */
    public abstract String buildMessage() throws FormatException, NotFoundException;

    /**
     * 创建并返回一个意图过滤器。
     * <p>
     * 过滤器中没有任何 action 时不注册接收器。
     * </p>
     *
     * @return IntentFilter 意图过滤器
     */
    public abstract IntentFilter createIntentFilter();

    /**
     * 当状态发生变化时调用此方法。
     * <p>
     * 此抽象方法在状态发生变化时被调用，子类应实现具体的操作来处理状态变化。
     * </p>
     */
    public abstract void onStateChanged();

    /**
     * StreamSource
     *
     * @param streamSource StreamSource
     */
    public ReceiverHolder(StreamSource streamSource) {
        // Keeps the stream in primary and wraps it in a LoaderBuilder stored in secondary, with a
        // new ObjectPool sized 10 and an empty text buffer.
        this.primary = streamSource;
        LoaderBuilder builder = new LoaderBuilder();
        builder.pool = new ObjectPool(10);
        builder.text = new StringBuilder();
        builder.source = streamSource;
        this.secondary = builder;
    }

    public ReceiverHolder(Object... objects) {
        // With no arguments the handler's owner is this holder itself; otherwise only the first
        // argument is used, and secondary stays null.
        Object owner = objects.length != 0 ? objects[0] : this;
        //消息处理程序
        this.primary = new MessageHandler(this, owner);
    }


    /**
     * 取消所有指定类型的消息。
     *
     * @param what 消息的类型码
     */
    public final void cancelMessages(int what) {
        // primary must hold a MessageHandler or be null; when it is null, nothing is removed.
        Handler handler = (MessageHandler) this.primary;
        if (handler != null) {
            handler.removeMessages(what);
        }

    }

    /**
     * 发送一个延迟消息。
     * <p>
     * 此方法用于在指定的延迟之后发送一个空消息。
     * </p>
     *
     * @param what        消息的标识符。
     * @param delayMillis 延迟的时间（毫秒）。
     */
    public final void sendDelayedMessage(int what, long delayMillis) {
        MessageHandler handler = (MessageHandler) this.primary;
        if (handler != null) {
            handler.sendEmptyMessageDelayed(what, delayMillis);
        }
    }

    public ReceiverHolder(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * 构造函数，用于初始化 ReceiverHolder 实例。
     *
     * @param listener PermissionsListener
     */
    public ReceiverHolder(PermissionsListener listener) {
        this.secondary = listener;
    }


    public final void registerReceiver() {
        //反注册方法
        this.unregisterReceiverSafely();
        IntentFilter filter = this.createIntentFilter();
        // An empty filter registers nothing and leaves primary null, because the unregister call
        // above has already cleared it.
        if (filter.countActions() != 0) {
            // After the unregister above, primary is null here, so every registration creates a
            // fresh SignOffReceiver with kind 0 and this holder as its target.
            if (this.primary == null) {
                this.primary = new SignOffReceiver(0, this);
            }

            ((PermissionsListener) this.secondary).context.registerReceiver((BroadcastReceiver) this.primary, filter);
        }

    }

    public final void unregisterReceiverSafely() {
        BroadcastReceiver receiver = (BroadcastReceiver) this.primary;
        if (receiver != null) {
            // Context.unregisterReceiver throws IllegalArgumentException for a receiver that is
            // not registered; that case is ignored so the slot below is still cleared.
            try {
                ((PermissionsListener) this.secondary).context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException ignored) {
            }

            this.primary = null;
        }
    }

    public final boolean isSameConnectionMode() {
        int ver1 = StringUtils.resolveKind(((e0_2) this.primary).c.d0);
        int ver2 = ((e0_2) this.primary).a;
        // True when both values match, or when neither is 2: 1 and 3 give true, while 2 and 1 give
        // false.
        return ver1 == ver2 || ver1 != 2 && ver2 != 2;
    }

    /**
     * 从集合中释放生命周期监听器。
     * <p>
     * 此方法用于从集合中移除生命周期监听器，并在集合为空时执行清理操作。
     * </p>
     */
    public final void releaseFromSet() {
        e0_2 transitionSpec = (e0_2) this.primary;
        LifecycleListener listener = (LifecycleListener) this.secondary;
        HashSet<?> lifecycleListeners = transitionSpec.e;
        // b() runs only when this call actually removed the listener and left the set empty, so
        // releasing the same listener a second time does not run it again.
        if (lifecycleListeners.remove(listener) && lifecycleListeners.isEmpty()) {
            transitionSpec.b();
        }
    }


    /**
     * 创建一个 ModelLoader 实例
     *
     * @param registry LoaderRegistry 实例
     * @return ModelLoader 实例
     */
    @Override
    public final ModelLoader createLoader(LoaderRegistry registry) {
        // Builds File and Uri loaders from the registry for the class held in secondary, then
        // passes them, with the Context from primary, to a ResourceLoader.
        return new ResourceLoader((Context) this.primary, registry.build(File.class, (Class<?>) this.secondary), 
                                  registry.build(Uri.class, (Class<?>) this.secondary), (Class<?>) this.secondary);
    }
}
