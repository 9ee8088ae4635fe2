import {AppRegistry} from 'react-native';
import renderer from 'react-test-renderer';

test('index.js registers AlvaVo, whose component renders', () => {
  const register = jest.spyOn(AppRegistry, 'registerComponent');
  require('../index');
  const [name, provider] = register.mock.calls[0];
  const App = provider();
  expect(name).toBe('AlvaVo');
  expect(JSON.stringify(renderer.create(<App />).toJSON())).toContain('AlvaVo');
});
