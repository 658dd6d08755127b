package com.cynovio.android.ocr;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * MutableLiveData를 상속받은 Single LiveEvent
 * setValue 로 설정된 값은 등록된 각 Observer에 한 번만 전달됨
 * 동일 Observer 중복 등록 방지를 위해 Observer exist check 구현
 */
public class LiveEvent<T> extends MutableLiveData<T> {

    /**
     * 중복 등록 방지 check 용 Observer 목록
     */
    public final ArrayList<ObserverWrapper<T>> observers = new ArrayList<>();

    /**
     * 수명 주기에 따라 Observer 등록
     *
     * @param owner 수명 주기 owner
     * @param observer Observer
     */
    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        // 중복 등록 방지
        for (ObserverWrapper<T> wrapper : observers) {
            // 원본이 동일한 경우 미등록
            if (ObserverWrapper.unwrap(wrapper) == observer) {
                // Duplicates are matched by identity on the original observer. A repeat observe is
                // ignored even with a different owner.
                return;
            }
        }
        // Wrapper 생성
        ObserverWrapper<T> wrapper = new ObserverWrapper<>(observer);
        // Observers 추가
        observers.add(wrapper);
        // superclass Observe
        super.observe(owner, wrapper);
    }

    /**
     * Observer 영구 등록
     *
     * @param observer Observer
     */
    @Override
    public void observeForever(Observer<? super T> observer) {
        // 중복 등록 방지
        for (ObserverWrapper<T> wrapper : observers) {
            // 원본이 동일한 경우 미등록
            if (ObserverWrapper.unwrap(wrapper) == observer) {
                return;
            }
        }
        // Wrapper 생성
        ObserverWrapper<T> wrapper = new ObserverWrapper<>(observer);
        // Observers 추가
        observers.add(wrapper);

        // superclass Observe forever
        super.observeForever(wrapper);
    }

    /**
     * Observer 등록 해제
     *
     * @param observer Observer
     */
    @Override
    public void removeObserver(final Observer<? super T> observer) {
        // Accepts either the wrapper or the original. LiveData itself passes the registered
        // wrapper when removing an observer whose owner is destroyed.
        if (observer instanceof ObserverWrapper && observers.remove(observer)) {
            super.removeObserver(observer);
            return;
        }

        Iterator<ObserverWrapper<T>> iterator = observers.iterator();
        while (iterator.hasNext()) {
            ObserverWrapper<T> wrapper = iterator.next();

            if (ObserverWrapper.unwrap(wrapper) == observer) {
                iterator.remove();
                super.removeObserver(wrapper);
                // Only one wrapper can match, because duplicate registration is refused.
                break;
            }
        }
    }

    /**
     * setValue override
     * 등록된 모든 Observer를 전달 대기 상태로 설정한 뒤 값 설정
     *
     * @param value 값
     */
    @Override
    public void setValue(T value) {
        // Marking before super.setValue makes each current observer deliver this value exactly
        // once. An observer added afterwards starts with pending false, so the value LiveData
        // replays on activation is swallowed.
        for (ObserverWrapper<T> wrapper : observers) {
            wrapper.markPending();
        }
        super.setValue(value);
    }

    /**
     * ObserverWrapper class
     */
    public static class ObserverWrapper<T> implements Observer<T> {

        public final Observer<? super T> observer;
        public boolean pending = false;

        /**
         * 생성자
         *
         * @param observer 원본 Observer
         */
        public ObserverWrapper(Observer<? super T> observer) {
            this.observer = observer;
        }

        /**
         * 원본 Observer 반환
         *
         * @param wrapper Wrapper
         * @return 원본 Observer
         */
        public static Observer unwrap(ObserverWrapper wrapper) {
            return wrapper.observer;
        }

        /**
         * 값 변화 수신 처리
         *
         * @param o 값
         */
        @Override
        public void onChanged(T o) {
            // Re-dispatches of the same value, such as on lifecycle restart, are dropped because
            // pending is cleared on first delivery.
            if (pending) {
                pending = false;
                observer.onChanged(o);
            }
        }

        /**
         * 값 변화 설정
         */
        public void markPending() {
            pending = true;
        }
    }

}
