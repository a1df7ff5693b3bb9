package com.meldabex.goldrush.core.testUtils

/**
 * Utility class used in unit tests to simplify access to private fields of mocked classes.
 *
 * The instance is obtained from method [MockedProxy.proxify].
 */
class MockedProxy {

    /**
     * Only fields declared on the runtime class itself are found; inherited fields throw
     * NoSuchFieldException.
     */
    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    fun <T> Any.get(name: String): T {
        val field = this.javaClass.getDeclaredField(name)
        field.isAccessible = true
        // The cast is unchecked, so a wrong T fails only where the caller uses the value.
        @Suppress("UNCHECKED_CAST")
        return field.get(this) as T
    }

    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    fun <T> Any.set(name: String, value: T) {
        val field = this.javaClass.getDeclaredField(name)
        field.isAccessible = true
        field.set(this, value)
    }

    companion object {

        /**
         * Method used to obtain access to private fields in given mock and get or set values of them.
         *
         * @param invoked Lambda method that takes given instance of [MockedProxy] to use in invoked method body.
         * @return Instance of [MockedProxy].
         */
        fun <R> proxify(invoked: (MockedProxy) -> R): MockedProxy {
            val instance = MockedProxy()
            // The lambda's result is discarded; the proxy is returned so get and set can be called
            // on it afterwards.
            invoked(instance)
            return instance
        }
    }
}
