package app.ui

/** The barcode view takes its state under this name. */
typealias BarcodeOption = BaseHolder
