package modelinit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras

/** A view-model class with the initializer that creates it. */
class ModelInitializer(val clazz: Class<*>, val initializer: CreationExtras.() -> ViewModel)
