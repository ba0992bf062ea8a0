package app.stored

class ErrorCollectingEnvironment(
    origin: o4.c_2
) : o4.c_2 {

    /**
     * The logger and template provider are read from the origin once, at construction.
     */
    private val logger = origin.a()
    private val errors = ArrayList<Exception>()
    private val templateProvider = origin.b()

    // Keeps every reported error before passing it on to the origin's logger
    private val collectingLogger = o4.g_2 { e ->
        errors.add(e)
        logger.a(e)
    }

    fun getErrors(): List<Exception> {
        // Returns a copy, so errors reported later do not change a list already handed out.
        return errors.toList()
    }

    override fun a(): o4.g_2 {
        return collectingLogger
    }

    override fun b(): q4.d_2<o4.b_2<*>> {
        return templateProvider
    }
}
