/*
 * Registers one factory definition for each view model, plus one for HealthTestRepository, in the
 * module it is invoked with, all in the root scope and with no qualifier. Each definition points
 * at a shared ViewModelFactory instance from that class's companion, and the instance's kind
 * decides what gets built. Because every definition is Kind.Factory, Koin builds a new object on
 * each request instead of caching one. Constructor dependencies are looked up only at that moment,
 * so the order of declarations here does not set the order of resolution.
 */
package app.di10

import app.workout.ui5.DefinitionRegistry
import app.suspend.machine.HealthTestRepository
import app.healthtest2.BiometryViewModel
import app.healthtest2.BookingViewModel
import app.healthtest2.ClassViewModel
import app.healthtest2.ConsentViewModel
import app.healthtest2.ContextViewModel
import app.healthtest2.LoginViewModel
import app.healthtest2.MemberViewModel
import app.healthtest2.NotificationsViewModel
import app.healthtest2.ProfileViewModel
import app.healthtest2.ReportViewModel
import app.healthtest2.SessionViewModel
import app.healthtest2.SettingsViewModel
import app.healthtest2.TrainerViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

object AppModule : Function1<Module, Unit> {
    override fun invoke(p1: Module) {
        // HealthTestRepository is built by paymentFactory, whose kind 5 branch constructs the
        // repository; every view model definition below depends on this entry.
        DefinitionRegistry.declare(BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            HealthTestRepository::class,
            null,
            ViewModelFactory.paymentFactory,
            Kind.Factory
        ), p1)
        // The null qualifier means callers resolve this view model by its class alone, with no
        // name.
        DefinitionRegistry.declare(BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            LoginViewModel::class,
            null,
            ViewModelFactory.loginFactory,
            Kind.Factory
        ), p1)
        DefinitionRegistry.declare(BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            ContextViewModel::class,
            null,
            ViewModelFactory.contextFactory,
            Kind.Factory
        ), p1)
        DefinitionRegistry.declare(BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            NotificationsViewModel::class,
            null,
            ViewModelFactory.notificationFactory,
            Kind.Factory
        ), p1)
        DefinitionRegistry.declare(BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            SettingsViewModel::class,
            null,
            ViewModelFactory.settingsFactory,
            Kind.Factory
        ), p1)
        DefinitionRegistry.declare(BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            ClassViewModel::class,
            null,
            ViewModelFactory.classFactory,
            Kind.Factory
        ), p1)
        DefinitionRegistry.declare(BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            TrainerViewModel::class,
            null,
            ViewModelFactory.trainerFactory,
            Kind.Factory
        ), p1)
        DefinitionRegistry.declare(BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            ReportViewModel::class,
            null,
            ViewModelFactory.reportFactory,
            Kind.Factory
        ), p1)
        DefinitionRegistry.declare(BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            MemberViewModel::class,
            null,
            ViewModelFactory.memberFactory,
            Kind.Factory
        ), p1)
        DefinitionRegistry.declare(BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            ConsentViewModel::class,
            null,
            ViewModelFactory.consentFactory,
            Kind.Factory
        ), p1)
        DefinitionRegistry.declare(BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            BiometryViewModel::class,
            null,
            ViewModelFactory.biometryFactory,
            Kind.Factory
        ), p1)
        // Unlike the other entries, SessionViewModel is wrapped in a FactoryInstanceFactory and
        // indexed on the module directly instead of being passed to DefinitionRegistry.declare, so
        // a change to how declare registers definitions will not reach this one.
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            SessionViewModel::class,
            null,
            ViewModelFactory.sessionFactory,
            Kind.Factory
        )))
        DefinitionRegistry.declare(BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            ProfileViewModel::class,
            null,
            ViewModelFactory.profileFactory,
            Kind.Factory
        ), p1)
        // Adding a view model needs both a definition here and a matching kind branch and
        // companion field in ViewModelFactory.
        DefinitionRegistry.declare(BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            BookingViewModel::class,
            null,
            ViewModelFactory.bookingFactory,
            Kind.Factory
        ), p1)
    }
}
