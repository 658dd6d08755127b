/*
 * Class with no members or state.
 */
package app.ui

class PointFamilyInputItemResponse
