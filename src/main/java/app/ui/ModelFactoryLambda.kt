/*
 * A single shared factory that builds a new PointCollectionFetcher each time it is invoked.
 */
package app.ui

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object ModelFactoryLambda: Lambda<PointCollectionFetcher>(0), Function0<PointCollectionFetcher> {

    override fun invoke(): PointCollectionFetcher = PointCollectionFetcher()
}
