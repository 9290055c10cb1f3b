#version 150

uniform sampler2D Sampler0;
uniform sampler2D Sampler1;
uniform float time;
uniform float yaw;
uniform float pitch;
uniform float externalScale;
uniform float opacity;
uniform float lightLevel;

in vec4 vertexColor;
in vec2 texCoord0;
in vec4 viewPos;

out vec4 fragColor;

void main() {
    vec4 mask = texture(Sampler0, texCoord0);
    vec2 sky = viewPos.xy / max(externalScale, 0.001) + vec2(yaw, pitch) + vec2(time * 0.001);
    vec3 stars = texture(Sampler1, fract(sky)).rgb * lightLevel;
    fragColor = vec4(stars, mask.a * opacity) * vertexColor;
}
