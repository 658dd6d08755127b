/*
 * Each invoke builds a new CampusDataSource, while the static instance is one shared factory
 * object.
 */
package app.ui

class CampusDataSourceFactory : Function0<CampusDataSource> {

    companion object {
        @JvmStatic
        val instance: CampusDataSourceFactory = CampusDataSourceFactory()
    }

    override fun invoke(): CampusDataSource {
        return CampusDataSource()
    }
}
