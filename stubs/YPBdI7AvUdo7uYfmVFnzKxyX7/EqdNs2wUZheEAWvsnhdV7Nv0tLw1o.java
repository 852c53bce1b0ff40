// Stand-in for RxJava's Single under the obfuscated name the code imports: a Single that hands on to RxJava 3, with
// fromCallable and doOnSuccess under the names called (wllldkE80LGX2mcHVz9tJ, NKBqeh0bgLw0GQ4zCJdB).
package YPBdI7AvUdo7uYfmVFnzKxyX7;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.Callable;

public final class EqdNs2wUZheEAWvsnhdV7Nv0tLw1o<T> extends Single<T> {
    private final Single<T> source;

    private EqdNs2wUZheEAWvsnhdV7Nv0tLw1o(Single<T> source) {
        this.source = source;
    }

    /** fromCallable */
    public static <T> EqdNs2wUZheEAWvsnhdV7Nv0tLw1o<T> wllldkE80LGX2mcHVz9tJ(Callable<? extends T> callable) {
        return new EqdNs2wUZheEAWvsnhdV7Nv0tLw1o<>(Single.fromCallable(callable));
    }

    /** doOnSuccess */
    public EqdNs2wUZheEAWvsnhdV7Nv0tLw1o<T> NKBqeh0bgLw0GQ4zCJdB(Consumer<? super T> onSuccess) {
        return new EqdNs2wUZheEAWvsnhdV7Nv0tLw1o<>(source.doOnSuccess(onSuccess));
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(observer);
    }
}
