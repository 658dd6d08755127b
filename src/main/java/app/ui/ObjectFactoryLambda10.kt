/*
 * A factory that returns a new RequestParams instance on each call.
 */
package app.ui

public class ObjectFactoryLambda10 : Function0<Any?> {

    override fun invoke(): Any {
        return RequestParams()
    }
}
