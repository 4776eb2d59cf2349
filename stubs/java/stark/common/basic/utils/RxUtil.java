/*
 * Stand-in for the maker's SDK RxUtil: runs doBackground on an RxJava io thread and hands each
 * value it emits, null included, to accept on the main thread.
 */
package stark.common.basic.utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Cancellable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RxUtil {

    public interface Callback<T> {
        void doBackground(ObservableEmitter<T> emitter);

        void accept(T t);
    }

    public static <T> void create(Callback<T> callback) {
        Schedulers.io().scheduleDirect(() -> callback.doBackground(new MainThreadEmitter<>(callback)));
    }

    /** An emitter that, unlike RxJava's own, lets null through. */
    private static final class MainThreadEmitter<T> implements ObservableEmitter<T> {
        private final Callback<T> mCallback;
        private volatile boolean mDone;

        MainThreadEmitter(Callback<T> callback) {
            mCallback = callback;
        }

        @Override
        public void onNext(T value) {
            if (!mDone) {
                AndroidSchedulers.mainThread().scheduleDirect(() -> mCallback.accept(value));
            }
        }

        @Override
        public void onError(Throwable error) {
            mDone = true;
            error.printStackTrace();
        }

        @Override
        public void onComplete() {
            mDone = true;
        }

        /**
         * Always reports true, even after onComplete or onError; RxJava's own create emitter
         * returns false once it is disposed.
         */
        @Override
        public boolean tryOnError(Throwable t) {
            onError(t);
            return true;
        }

        /**
         * This and setCancellable ignore their argument, unlike RxJava's emitter, which keeps the
         * resource and disposes or cancels it when the emitter ends or is disposed.
         */
        @Override
        public void setDisposable(Disposable d) {
        }

        @Override
        public void setCancellable(Cancellable c) {
        }

        @Override
        public boolean isDisposed() {
            return mDone;
        }

        @Override
        public ObservableEmitter<T> serialize() {
            return this;
        }
    }
}
