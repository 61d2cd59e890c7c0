// Stand-in for AndroidX LiveData.
package androidx.lifecycle;

public abstract class LiveData<T> {
    public static final Object NOT_SET = new Object();
    public volatile Object mData = NOT_SET;
}
