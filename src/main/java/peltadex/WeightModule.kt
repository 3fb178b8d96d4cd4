/*
 * Registers every factory from WeightDefinitions under the root qualifier, binding each one to the
 * class it is looked up by. Fourteen of the fifteen go through DefinitionHelpers.addDefinition
 * with this builder. BasculeViewModel alone is wrapped in a DefinitionRegistrar and passed to
 * register. Every BeanDefinition carries the same trailing 2.
 */
package peltadex

import definitions.BeanDefinition
import app.viewmodels2.EmptyViewModel
import app.suspend.machine.HealthTestRepository
import helpers.DefinitionHelpers
import app.weight2.SendMeasurementsRepository
import app.factory.ModuleBuilder
import qualifiers.DefaultQualifiers
import registration.DefinitionRegistrar
import app.settings2.ManualWeightSender
import app.settings2.WeightMeasurementSender
import weightcache.WeightCache
import app.weight.BasculeConnectionViewModel
import app.weight.BasculeViewModel
import app.weight.BasculeWeightViewModel
import app.weight.CurrentWeightViewModel
import app.weight.ManualWeightViewModel
import app.weight.PlaceholderViewModel
import app.weight.WeightDataProViewModel
import app.weight.WeightDetailViewModel
import app.weight.WeightListViewModel

/**
 * Each class appears once, so no key repeats under rootQualifier. The bound class need not be the
 * constructed one: SendMeasurementsRepository is bound to weightStoreDefinition, which builds a
 * WeightSender. PlaceholderViewModel is bound to weightListDefinition, which needs a WeightData as
 * its first factory parameter.
 */
val WeightModule: ModuleBuilder.() -> Unit = {

    val qualifier = DefaultQualifiers.rootQualifier

    DefinitionHelpers.addDefinition(BeanDefinition(qualifier, WeightMeasurementSender::class, weightRepositoryDefinition, 2), this)
    DefinitionHelpers.addDefinition(BeanDefinition(qualifier, ManualWeightSender::class, weightDetailDefinition, 2), this)
    DefinitionHelpers.addDefinition(BeanDefinition(qualifier, WeightCache::class, cacheDefinition, 2), this)
    DefinitionHelpers.addDefinition(BeanDefinition(qualifier, SendMeasurementsRepository::class, weightStoreDefinition, 2), this)
    DefinitionHelpers.addDefinition(BeanDefinition(qualifier, HealthTestRepository::class, weightPlanDefinition, 2), this)
    DefinitionHelpers.addDefinition(BeanDefinition(qualifier, BasculeConnectionViewModel::class, weightGoalDefinition, 2), this)
    DefinitionHelpers.addDefinition(BeanDefinition(qualifier, WeightDetailViewModel::class, weightProfileDefinition, 2), this)
    DefinitionHelpers.addDefinition(BeanDefinition(qualifier, WeightListViewModel::class, weightSettingsDefinition, 2), this)
    DefinitionHelpers.addDefinition(BeanDefinition(qualifier, PlaceholderViewModel::class, weightListDefinition, 2), this)
    DefinitionHelpers.addDefinition(BeanDefinition(qualifier, EmptyViewModel::class, plainDefinition, 2), this)
    DefinitionHelpers.addDefinition(BeanDefinition(qualifier, ManualWeightViewModel::class, weightHistoryDefinition, 2), this)


    register(DefinitionRegistrar(BeanDefinition(qualifier, BasculeViewModel::class, weightSummaryDefinition, 2)))

    DefinitionHelpers.addDefinition(BeanDefinition(qualifier, WeightDataProViewModel::class, weightEntryDefinition, 2), this)
    DefinitionHelpers.addDefinition(BeanDefinition(qualifier, CurrentWeightViewModel::class, weightChartDefinition, 2), this)
    DefinitionHelpers.addDefinition(BeanDefinition(qualifier, BasculeWeightViewModel::class, weightSyncDefinition, 2), this)



}
