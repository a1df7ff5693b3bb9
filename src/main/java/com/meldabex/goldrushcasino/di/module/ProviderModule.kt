/*
 * Binds IconProvider to IconProviderImpl in the application-wide component, so every injection of
 * IconProvider shares one scoped IconProviderImpl instance.
 */
package com.meldabex.goldrushcasino.di.module

import com.meldabex.goldrushcasino.provider.IconProvider
import com.meldabex.goldrushcasino.provider.IconProviderImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ProviderModule {
    @Singleton
    @Binds
    abstract fun bindIconProviderImpl(provider: IconProviderImpl): IconProvider
}
