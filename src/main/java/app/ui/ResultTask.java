/*
 * Delivers a successful BaseResponse to its ResultCallback27 listener. onSuccess goes through
 * dispatch into route. An id whose reduced value is not the delivery case goes to the parent's
 * invoke with the reduced id, not the original one. The model class and ActionListener8 callback
 * are handed to the parent constructor.
 */
package app.ui;

public class ResultTask extends ApiResponseHandler6<BaseResponse> {

        public final ApiRepository2 source;
        public final ResultCallback27 listener;

        public ResultTask(ApiRepository2 source, Class modelClass, ActionListener8 callback, ResultCallback27 listener) {
            super(modelClass, callback);
            this.source = source;
            this.listener = listener;
        }

        private Object route(int id, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
            int reducedId = id % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (reducedId) {
                case 3:
                    BaseResponse response = (BaseResponse) args[0];
                    // With no listener the response is dropped, so this task can be built without
                    // a consumer.
                    if (listener != null) {
                        listener.deliverResult(response);
                    }
                    return null;
            }
            return super.invoke(reducedId, args);
        }

        @Override
        public void onSuccess(BaseResponse response) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
            dispatch(181953, response);
        }

        @Override
        public Object dispatch(int id, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
            return route(id, args);
        }
    }
