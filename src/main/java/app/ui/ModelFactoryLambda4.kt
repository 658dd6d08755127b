/*
 * Function object that builds a new ModelFactory from ModelRepository.current() on each call.
 */
package app.ui

class ModelFactoryLambda4 : () -> ModelFactory {
    override fun invoke(): ModelFactory {
        return ModelFactory(ModelRepository.current())
    }
}
