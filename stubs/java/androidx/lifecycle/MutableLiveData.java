// Stand-in for AndroidX MutableLiveData.
package androidx.lifecycle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class MutableLiveData<T> extends LiveData<T> {
    private final List<Observer<? super T>> observers = new ArrayList<>();

    public void setValue(T value) {
        mData = value;
        for (Observer<? super T> observer : new ArrayList<>(observers)) {
            observer.onChanged(value);
        }
    }

    /**
     * The owner is ignored, so observers are never paused or removed, unlike AndroidX.
     */
    @SuppressWarnings("unchecked")
    public void observe(AppCompatActivity owner, Observer<? super T> observer) {
        observers.add(observer);
        Object value = mData;
        if (value != NOT_SET) {
            observer.onChanged((T) value);
        }
    }
}
