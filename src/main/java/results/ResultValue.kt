package results

/** Reads a kotlin.Result handed on as a plain object. */
object ResultValue {
    /** The failure the result holds, or null for a success or for a value that is not a Result. */
    @JvmStatic
    fun getFailure(value: Any?): Throwable? = (value as? Result<*>)?.exceptionOrNull()
}
