/*
 * Pairs a PaymentMethod with an optional label, both reassignable, and bases equality and hashing
 * on both fields.
 */
package app.ui

data class ModelLabel(private var model: PaymentMethod, private var label: String? = null) {
    
    fun getModel(): PaymentMethod = model
    
    fun getLabel(): String? = label
    
    /**
     * Changing the model or the label changes hashCode, so avoid mutating an instance while it
     * sits in a hash-based collection.
     */
    fun setModel(model: PaymentMethod) {
        this.model = model
    }
    
    fun setLabel(label: String?) {
        this.label = label
    }
    
    /**
     * Returns the same non-null model as getModel.
     */
    fun getModelOrDefault(): PaymentMethod = model
    
    companion object {
        const val CACHE_LIMIT = 8
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        
        other as ModelLabel
        
        if (model != other.model) return false
        if (label != other.label) return false
        
        return true
    }
    
    override fun hashCode(): Int {
        var result = model.hashCode()
        // Combines the fields with the usual multiplier of 31, and a null label adds 0.
        result = 31 * result + (label?.hashCode() ?: 0)
        return result
    }
}
