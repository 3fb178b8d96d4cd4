/*
 * Fills a Koin Module with factory definitions for the settings, preferences and account types,
 * grouping them by the integer [kind] so that each companion instance serves as one module's body.
 * Koin calls invoke with the Module being built. registerDefinitions then wraps each type in a
 * BeanDefinition whose builder is a DefinitionFactory companion instance, puts that inside a
 * FactoryInstanceFactory, and indexes it under its primary type. Nothing is constructed here;
 * constructors run only later, when something resolves a registered type. The groups do not
 * overlap, so each DefinitionFactory instance is registered by exactly one kind.
 */
package app.di8

import app.booking.state2.BaseSettingsViewModel
import app.booking.state2.UserInvitedCorporateViewModel
import app.coroutines.CheckPropertyPermissionRepository
import app.coroutines.DeleteAccountRepository
import app.preferences.BasculeConfigPreferences
import app.preferences.VersionPreferences
import app.session2.ChangeLanguageRepository
import app.session2.ChangePasswordRepository2
import app.session2.DataDownloadSettingsRepositoryImpl
import app.session2.LogoutRepository
import app.session2.PersonalDataRepository
import app.session2.PushSettingsRepository
import app.settings.ChangeLanguageViewModel
import app.settings.ChangePasswordViewModel
import app.settings.DataDownloadSettingsViewModel
import app.settings.DeleteAccountViewModel
import app.settings.DistanceUnitViewModel
import app.settings.NotificationNoticesViewModel
import app.settings.PropertyPermissionViewModel
import app.settings.RegionalConfigurationViewModel
import app.settings.VersionCheckViewModel
import app.settings2.BasculeConfigBuilder
import kotlin.jvm.internal.Lambda
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named
import org.koin.core.annotation.KoinInternalApi

// Koin module body that registers the factory definitions of the group selected by [kind].
class ModuleRegistrar(
    val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * There is one instance per group. Kind 0 registers DefinitionFactory kinds 0 and 1, and kind
     * 1 registers kinds 2 to 4. Kinds 2 to 7 register two each, from 5 and 6 up to 15 and 16.
     * appModule takes the else branch and registers kinds 17 to 21.
     */
    companion object {
        val coreModule = ModuleRegistrar(kind = 0)

        val storageModule = ModuleRegistrar(kind = 1)

        val repositoryModule = ModuleRegistrar(kind = 2)

        val networkModule = ModuleRegistrar(kind = 3)

        val cacheModule = ModuleRegistrar(kind = 4)

        val trackingModule = ModuleRegistrar(kind = 5)

        val loggingModule = ModuleRegistrar(kind = 6)

        val notificationModule = ModuleRegistrar(kind = 7)

        /**
         * Kind 8 has no branch of its own and falls into else, which registers five types.
         */
        val appModule = ModuleRegistrar(kind = 8)
    }

    /**
     * Koin hands over the module as the lambda's receiver, which appears here as the single
     * argument. The cast throws ClassCastException for anything that is not a Module. The Unit
     * returned by registerDefinitions comes back as Any?, which fits the one-argument function
     * type.
     */
    override fun invoke(p1: Any?): Any? =
        registerDefinitions(module = p1 as Module)

    /**
     * The opt-in allows the calls below that Koin marks with KoinInternalApi.
     */
    @OptIn(KoinInternalApi::class)
    fun registerDefinitions(module: Module) {
        // With the root scope qualifier, every definition here belongs to the root scope. They
        // resolve from the root and from scopes linked to it, not only inside one named scope.
        // Koin keeps its root scope's qualifier internal; it is the name "_root_".
        val qualifier: Qualifier = named("_root_")
        // Only the selected group is registered, so loading one module does not make the other
        // groups' types resolvable. For example, kind 3 indexes DataDownloadSettingsRepositoryImpl
        // and DataDownloadSettingsViewModel and nothing else.
        when (kind) {
            0 -> {
                // Every registration follows the same three steps. BeanDefinition ties the primary
                // type to its builder, with Kind.Factory and the root scope qualifier.
                // FactoryInstanceFactory then wraps it so the builder runs on each resolution and
                // no instance is kept. Finally, indexPrimaryType records it in the module under a
                // key made from the type, no name qualifier and the scope qualifier, so a lookup
                // by type alone finds it.
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(
                            scopeQualifier = qualifier,
                            primaryType = ChangeLanguageRepository::class,
                            definition = DefinitionFactory.connectionManagerFactory,
                            kind = Kind.Factory,
                        )
                    )
                )
                // Registration order inside a branch does not affect resolution, because
                // definitions look each other up only when a type is requested, not while they are
                // being registered.
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(
                            scopeQualifier = qualifier,
                            primaryType = ChangeLanguageViewModel::class,
                            definition = DefinitionFactory.connectionViewModelFactory,
                            kind = Kind.Factory,
                        )
                    )
                )
            }

            1 -> {
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(
                            scopeQualifier = qualifier,
                            primaryType = BasculeConfigPreferences::class,
                            definition = DefinitionFactory.storageFactory,
                            kind = Kind.Factory,
                        )
                    )
                )
                // BasculeConfigBuilder is built by DefinitionFactory kind 3 from four lookups.
                // Whichever module provides those four types must be loaded before
                // BasculeConfigBuilder is resolved.
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(
                            scopeQualifier = qualifier,
                            primaryType = BasculeConfigBuilder::class,
                            definition = DefinitionFactory.syncManagerFactory,
                            kind = Kind.Factory,
                        )
                    )
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(
                            scopeQualifier = qualifier,
                            primaryType = DistanceUnitViewModel::class,
                            definition = DefinitionFactory.syncViewModelFactory,
                            kind = Kind.Factory,
                        )
                    )
                )
            }

            2 -> {
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(
                            scopeQualifier = qualifier,
                            primaryType = ChangePasswordRepository2::class,
                            definition = DefinitionFactory.repositoryFactory,
                            kind = Kind.Factory,
                        )
                    )
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(
                            scopeQualifier = qualifier,
                            primaryType = ChangePasswordViewModel::class,
                            definition = DefinitionFactory.repositoryViewModelFactory,
                            kind = Kind.Factory,
                        )
                    )
                )
            }

            3 -> {
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(
                            scopeQualifier = qualifier,
                            primaryType = DataDownloadSettingsRepositoryImpl::class,
                            definition = DefinitionFactory.networkClientFactory,
                            kind = Kind.Factory,
                        )
                    )
                )
                // The builder here is kind 8. As with every entry, a type from another group is
                // resolvable only if that group's module is loaded too.
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(
                            scopeQualifier = qualifier,
                            primaryType = DataDownloadSettingsViewModel::class,
                            definition = DefinitionFactory.networkViewModelFactory,
                            kind = Kind.Factory,
                        )
                    )
                )
            }

            4 -> {
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(
                            scopeQualifier = qualifier,
                            primaryType = DeleteAccountRepository::class,
                            definition = DefinitionFactory.cacheFactory,
                            kind = Kind.Factory,
                        )
                    )
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(
                            scopeQualifier = qualifier,
                            primaryType = DeleteAccountViewModel::class,
                            definition = DefinitionFactory.cacheViewModelFactory,
                            kind = Kind.Factory,
                        )
                    )
                )
            }

            5 -> {
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(
                            scopeQualifier = qualifier,
                            primaryType = PushSettingsRepository::class,
                            definition = DefinitionFactory.trackerFactory,
                            kind = Kind.Factory,
                        )
                    )
                )
                // The property name networkViewModelFactory, trackerViewModelFactory and the like
                // does not decide the result; the kind behind it does, and kind 12 builds a
                // NotificationNoticesViewModel.
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(
                            scopeQualifier = qualifier,
                            primaryType = NotificationNoticesViewModel::class,
                            definition = DefinitionFactory.trackerViewModelFactory,
                            kind = Kind.Factory,
                        )
                    )
                )
            }

            6 -> {
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(
                            scopeQualifier = qualifier,
                            primaryType = PersonalDataRepository::class,
                            definition = DefinitionFactory.loggerFactory,
                            kind = Kind.Factory,
                        )
                    )
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(
                            scopeQualifier = qualifier,
                            primaryType = RegionalConfigurationViewModel::class,
                            definition = DefinitionFactory.loggerViewModelFactory,
                            kind = Kind.Factory,
                        )
                    )
                )
            }

            7 -> {
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(
                            scopeQualifier = qualifier,
                            primaryType = CheckPropertyPermissionRepository::class,
                            definition = DefinitionFactory.notifierFactory,
                            kind = Kind.Factory,
                        )
                    )
                )
                // Kind 16 builds PropertyPermissionViewModel from two lookups.
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(
                            scopeQualifier = qualifier,
                            primaryType = PropertyPermissionViewModel::class,
                            definition = DefinitionFactory.notifierViewModelFactory,
                            kind = Kind.Factory,
                        )
                    )
                )
            }

            else -> {
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(
                            scopeQualifier = qualifier,
                            primaryType = VersionPreferences::class,
                            definition = DefinitionFactory.schedulerFactory,
                            kind = Kind.Factory,
                        )
                    )
                )
                // LogoutRepository is built by kind 18. Because it is a factory, its seven lookups
                // run again on every resolution and must all succeed each time.
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(
                            scopeQualifier = qualifier,
                            primaryType = LogoutRepository::class,
                            definition = DefinitionFactory.logoutFactory,
                            kind = Kind.Factory,
                        )
                    )
                )
                // Kind 19 builds VersionCheckViewModel from five lookups, the second highest after
                // LogoutRepository.
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(
                            scopeQualifier = qualifier,
                            primaryType = VersionCheckViewModel::class,
                            definition = DefinitionFactory.jobViewModelFactory,
                            kind = Kind.Factory,
                        )
                    )
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(
                            scopeQualifier = qualifier,
                            primaryType = UserInvitedCorporateViewModel::class,
                            definition = DefinitionFactory.searchViewModelFactory,
                            kind = Kind.Factory,
                        )
                    )
                )
                // This entry is indexed under BaseSettingsViewModel, but its builder has kind 21,
                // which reaches DefinitionFactory's else branch and constructs a
                // BiometricLopdViewModel. A request for BaseSettingsViewModel therefore yields
                // that object. A request for BiometricLopdViewModel by its own type finds no
                // definition in this module, because only the primary type is indexed.
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(
                            scopeQualifier = qualifier,
                            primaryType = BaseSettingsViewModel::class,
                            definition = DefinitionFactory.fallbackViewModelFactory,
                            kind = Kind.Factory,
                        )
                    )
                )
            }
        }
    }
}
