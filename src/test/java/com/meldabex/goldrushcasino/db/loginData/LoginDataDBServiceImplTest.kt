package com.meldabex.goldrushcasino.db.loginData

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.meldabex.goldrushcasino.db.GoldrushDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginDataDBServiceImplTest {

    /**
     * A new in-memory database per test instance, so each test starts with an empty table;
     * main-thread queries are allowed because the service is called straight from the test thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), GoldrushDatabase::class.java)
        .allowMainThreadQueries().build()
    private val service = LoginDataDBServiceImpl(database.getLoginDataDao())

    @Test
    fun storesTokenLicenceAndGeoVerifiedOnTheCurrentRow() {
        service.insertCurrentData(LoginData("user-1", "token-1"))
        assertTrue(service.updateCurrentGeoLicense("licence-1", "2099-01-01T00:00:00Z-0000"))
        assertTrue(service.updateGeoVerified("2020-01-01T00:00:00Z-0000", "2099-01-01T00:00:00Z-0000"))
        // A re-login replaces the login fields and keeps the geo fields.
        service.insertCurrentData(LoginData("user-2", "token-2"))

        // The second insert replaces the current row instead of adding one.
        assertEquals(1, service.getAll().size)
        assertEquals("token-2", service.getCurrentToken())
        assertEquals("user-2", service.getCurrentLoginId())
        assertEquals("licence-1", service.getCurrentLicense())
        assertTrue(service.isCurrentLicenseAllowed())
        assertTrue(service.isGeocheckValid())
        assertEquals("2099-01-01T00:00:00Z-0000", service.getGeoVerifiedToTimestamp())

        // With the allow flag off, the token reads as an empty string, not null.
        service.updateCurrentAllowToken(false)
        assertEquals("", service.getCurrentToken())
        service.setNegativeGeoVerified()
        assertFalse(service.isGeocheckValid())
    }

    @Test
    fun expiredLicenceIsHidden() {
        service.insertCurrentData(LoginData("user-1", "token-1"))
        service.updateCurrentGeoLicense("licence-1", "2001-01-01T00:00:00Z-0000")

        // A licence whose expiry is in the past reads as empty and not allowed, while its
        // timestamp stays readable.
        assertEquals("", service.getCurrentLicense())
        assertFalse(service.isCurrentLicenseAllowed())
        assertEquals("2001-01-01T00:00:00Z-0000", service.getCurrentLicenseTimestamp())
    }
}
