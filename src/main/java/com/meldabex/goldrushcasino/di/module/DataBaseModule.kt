/*
 * Builds one Room database per application, stored under the name goldrush_database, and hands out
 * its login-data DAO from that single instance, so every DAO consumer works against the same
 * database.
 */
package com.meldabex.goldrushcasino.di.module

import android.app.Application

import androidx.room.Room

import com.meldabex.goldrushcasino.db.GoldrushDatabase
import com.meldabex.goldrushcasino.db.loginData.LoginDataDao

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class DataBaseModule {
    companion object {
        @Provides
        @Singleton
        fun provideDataBase(application: Application): GoldrushDatabase {
            return Room.databaseBuilder(
                application,
                GoldrushDatabase::class.java, "goldrush_database"
            )
                .allowMainThreadQueries()
                .build()
        }

        @Provides
        @Singleton
        fun provideLoginDataDao(goldrushDatabase: GoldrushDatabase): LoginDataDao =
            goldrushDatabase.getLoginDataDao()
    }
}
