package reflect.check

internal object ObjectMemberChecks {
	private fun hasObjectParameter(descriptor: FunctionDescriptor): Boolean {
		val parameter = descriptor.valueParameters.firstOrNull()
		// A parameter type that is not a SimpleType, or whose classifier is not a class, gives
		// false.
		val type = parameter?.type as? SimpleType ?: return false
		val classDescriptor = type.classifier as? ClassDescriptor
			?: return false
		// Only the first parameter is inspected, and its class must be java.lang.Object.
		return classDescriptor.fqNameSafe?.asString() == "java.lang.Object"
	}

	private fun isObjectMethodSignature(descriptor: FunctionDescriptor): Boolean {
		return when (descriptor.name.asString()) {
			"equals" -> hasObjectParameter(descriptor)
			"hashCode", "toString" -> descriptor.valueParameters.isEmpty()
			else -> false
		}
	}

	/**
	 * True only for overridable functions shaped like equals(Object), hashCode() or toString().
	 * Properties and other members give false.
	 */
	fun overridesObjectMember(descriptor: CallableMemberDescriptor): Boolean {
		if (!descriptor.modality.isOverridable) return false

		return when (descriptor) {
			is FunctionDescriptor -> isObjectMethodSignature(descriptor)
			else -> false
		}
	}
}
